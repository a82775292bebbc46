/*
 * Fills the info screen's text views from fields the activity already holds, then reveals the
 * content. The six name fields pair with the link fields of the same number. For dateText,
 * categoryText and timeText, the first name, tried from one to six, that contains that view's
 * marker supplies its matching link. A fixed text is used when none matches. ratingText is chosen
 * from markers in domain and url instead, and emptyStoryText shows only when the story text ends
 * up empty.
 */
package app.anime.fetch;

import android.view.View;
import crypto.StringDecoder;

public final class UpdateInfoViewsRunnable implements Runnable {
   public final InfoResponseCallback callback;

   public UpdateInfoViewsRunnable(InfoResponseCallback callback) {
      this.callback = callback;
   }

   @Override
   public void run() {
      // The try covers every step, so a null among the name, link, domain or url strings ends the
      // method at that point, with only a log line.
      try {
         // storyText is set first so that the emptiness check near the end sees this value; an
         // empty episodeTitle leads to emptyStoryText being shown.
         this.callback.activity.storyText.setText(this.callback.activity.episodeTitle);
         // Example: if nameOne lacks the date marker but nameTwo contains it, dateText gets
         // linkTwo, and nameThree to nameSix are not checked even if they also match.
         if (this.callback.activity.nameOne.contains(StringDecoder.decode(8836637983855507326L))) {
            this.callback.activity.dateText.setText(this.callback.activity.linkOne);
         } else if (this.callback.activity.nameTwo.contains(StringDecoder.decode(8836637962380670846L))) {
            this.callback.activity.dateText.setText(this.callback.activity.linkTwo);
         } else if (this.callback.activity.nameThree.contains(StringDecoder.decode(8836637940905834366L))) {
            this.callback.activity.dateText.setText(this.callback.activity.linkThree);
         } else if (this.callback.activity.nameFour.contains(StringDecoder.decode(8836637919430997886L))) {
            this.callback.activity.dateText.setText(this.callback.activity.linkFour);
         } else if (this.callback.activity.nameFive.contains(StringDecoder.decode(8836637897956161406L))) {
            this.callback.activity.dateText.setText(this.callback.activity.linkFive);
         } else if (this.callback.activity.nameSix.contains(StringDecoder.decode(8836637876481324926L))) {
            this.callback.activity.dateText.setText(this.callback.activity.linkSix);
         } else {
            // Reached only when none of the six names contains the date marker; a fixed text is
            // shown instead of any link value.
            this.callback.activity.dateText.setText(StringDecoder.decode(8836637855006488446L));
         }

         // Category uses the same first-match search as the date, but with its own marker, so the
         // two can come from different link fields.
         if (this.callback.activity.nameOne.contains(StringDecoder.decode(8836637837826619262L))) {
            // The matched link is cleaned in order: one replaceAll over every match of its
            // pattern, then five replaceFirst calls that each change only the earliest remaining
            // match of theirs. Each step works on the previous result, so reordering the chain can
            // change the text.
            this.callback.activity.categoryText.setText(this.callback.activity.linkOne
                  .replaceAll(StringDecoder.decode(8836637820646750078L), StringDecoder.decode(8836637812056815486L))
                  .replaceFirst(StringDecoder.decode(8836637794876946302L), StringDecoder.decode(8836637708977600382L))
                  .replaceFirst(StringDecoder.decode(8836637640258123646L), StringDecoder.decode(8836637588718516094L))
                  .replaceFirst(StringDecoder.decode(8836637545768843134L), StringDecoder.decode(8836637481344333694L))
                  .replaceFirst(StringDecoder.decode(8836637425509758846L), StringDecoder.decode(8836637373970151294L))
                  .replaceFirst(StringDecoder.decode(8836637331020478334L), StringDecoder.decode(8836637279480870782L)));
         } else if (this.callback.activity.nameTwo.contains(StringDecoder.decode(8836637236531197822L))) {
            // Same chain as for linkOne, with its own patterns, applied to linkTwo when nameTwo is
            // the first name holding the category marker.
            this.callback.activity.categoryText.setText(this.callback.activity.linkTwo
                  .replaceAll(StringDecoder.decode(8836637219351328638L), StringDecoder.decode(8836637210761394046L))
                  .replaceFirst(StringDecoder.decode(8836637193581524862L), StringDecoder.decode(8836637107682178942L))
                  .replaceFirst(StringDecoder.decode(8836637038962702206L), StringDecoder.decode(8836636987423094654L))
                  .replaceFirst(StringDecoder.decode(8836636944473421694L), StringDecoder.decode(8836636880048912254L))
                  .replaceFirst(StringDecoder.decode(8836636824214337406L), StringDecoder.decode(8836636772674729854L))
                  .replaceFirst(StringDecoder.decode(8836636729725056894L), StringDecoder.decode(8836636678185449342L)));
         } else if (this.callback.activity.nameThree.contains(StringDecoder.decode(8836636635235776382L))) {
            this.callback.activity.categoryText.setText(this.callback.activity.linkThree
                  .replaceAll(StringDecoder.decode(8836636618055907198L), StringDecoder.decode(8836636609465972606L))
                  .replaceFirst(StringDecoder.decode(8836636592286103422L), StringDecoder.decode(8836636506386757502L))
                  .replaceFirst(StringDecoder.decode(8836636437667280766L), StringDecoder.decode(8836636386127673214L))
                  .replaceFirst(StringDecoder.decode(8836636343178000254L), StringDecoder.decode(8836636278753490814L))
                  .replaceFirst(StringDecoder.decode(8836636222918915966L), StringDecoder.decode(8836636171379308414L))
                  .replaceFirst(StringDecoder.decode(8836636128429635454L), StringDecoder.decode(8836636076890027902L)));
         } else if (this.callback.activity.nameFour.contains(StringDecoder.decode(8836636033940354942L))) {
            this.callback.activity.categoryText.setText(this.callback.activity.linkFour
                  .replaceAll(StringDecoder.decode(8836636016760485758L), StringDecoder.decode(8836636008170551166L))
                  .replaceFirst(StringDecoder.decode(8836635990990681982L), StringDecoder.decode(8836635905091336062L))
                  .replaceFirst(StringDecoder.decode(8836635836371859326L), StringDecoder.decode(8836635784832251774L))
                  .replaceFirst(StringDecoder.decode(8836635741882578814L), StringDecoder.decode(8836635677458069374L))
                  .replaceFirst(StringDecoder.decode(8836635621623494526L), StringDecoder.decode(8836635570083886974L))
                  .replaceFirst(StringDecoder.decode(8836635527134214014L), StringDecoder.decode(8836635475594606462L)));
         } else if (this.callback.activity.nameFive.contains(StringDecoder.decode(8836635432644933502L))) {
            this.callback.activity.categoryText.setText(this.callback.activity.linkFive
                  .replaceAll(StringDecoder.decode(8836635415465064318L), StringDecoder.decode(8836635406875129726L))
                  .replaceFirst(StringDecoder.decode(8836635389695260542L), StringDecoder.decode(8836635303795914622L))
                  .replaceFirst(StringDecoder.decode(8836635235076437886L), StringDecoder.decode(8836635183536830334L))
                  .replaceFirst(StringDecoder.decode(8836635140587157374L), StringDecoder.decode(8836635076162647934L))
                  .replaceFirst(StringDecoder.decode(8836635020328073086L), StringDecoder.decode(8836634968788465534L))
                  .replaceFirst(StringDecoder.decode(8836634925838792574L), StringDecoder.decode(8836634874299185022L)));
         } else if (!this.callback.activity.nameSix.contains(StringDecoder.decode(8836634831349512062L))) {
            this.callback.activity.categoryText.setText(StringDecoder.decode(8836634230054090622L));
         } else {
            this.callback.activity.categoryText.setText(this.callback.activity.linkSix
                  .replaceAll(StringDecoder.decode(8836634814169642878L), StringDecoder.decode(8836634805579708286L))
                  .replaceFirst(StringDecoder.decode(8836634788399839102L), StringDecoder.decode(8836634702500493182L))
                  .replaceFirst(StringDecoder.decode(8836634633781016446L), StringDecoder.decode(8836634582241408894L))
                  .replaceFirst(StringDecoder.decode(8836634539291735934L), StringDecoder.decode(8836634474867226494L))
                  .replaceFirst(StringDecoder.decode(8836634419032651646L), StringDecoder.decode(8836634367493044094L))
                  .replaceFirst(StringDecoder.decode(8836634324543371134L), StringDecoder.decode(8836634273003763582L)));
         }

         // The rating checks two markers in domain first, then two more. Only if all four
         // are absent does the result depend on whether url holds its marker.
         if (!this.callback.activity.domain.contains(StringDecoder.decode(8836634131269842814L)) && !this.callback.activity.domain.contains(StringDecoder.decode(8836634105500039038L))) {
            if (!this.callback.activity.domain.contains(StringDecoder.decode(8836634045370496894L)) && !this.callback.activity.domain.contains(StringDecoder.decode(8836634019600693118L))) {
               // url is consulted only here, after domain has held none of the four markers; its
               // marker alone picks between the two texts below.
               if (this.callback.activity.url.contains(StringDecoder.decode(8836633959471150974L))) {
                  this.callback.activity.ratingText.setText(StringDecoder.decode(8836633942291281790L));
               } else {
                  this.callback.activity.ratingText.setText(StringDecoder.decode(8836633916521478014L));
               }
            } else {
               // Reached when domain holds a marker of the second pair but none of the first pair.
               this.callback.activity.ratingText.setText(StringDecoder.decode(8836633985240954750L));
            }
         } else {
            // A marker of the first pair wins regardless of the second pair or url.
            this.callback.activity.ratingText.setText(StringDecoder.decode(8836634071140300670L));
         }

         // The time is a fixed prefix plus the matched value, with the first pattern match
         // replaced. The six value fields are tried before domain.
         if (this.callback.activity.nameOne.contains(StringDecoder.decode(8836633899341608830L))) {
            // Example: when nameThree is the first to contain the time marker, timeText becomes
            // the prefix followed by linkThree with its first pattern match replaced; nameFour to
            // nameSix are not read.
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633882161739646L) + this.callback.activity.linkOne.replaceFirst(StringDecoder.decode(8836633813442262910L), StringDecoder.decode(8836633791967426430L)));
         } else if (this.callback.activity.nameTwo.contains(StringDecoder.decode(8836633787672459134L))) {
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633770492589950L) + this.callback.activity.linkTwo.replaceFirst(StringDecoder.decode(8836633701773113214L), StringDecoder.decode(8836633680298276734L)));
         } else if (this.callback.activity.nameThree.contains(StringDecoder.decode(8836633676003309438L))) {
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633658823440254L) + this.callback.activity.linkThree.replaceFirst(StringDecoder.decode(8836633590103963518L), StringDecoder.decode(8836633568629127038L)));
         } else if (this.callback.activity.nameFour.contains(StringDecoder.decode(8836633564334159742L))) {
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633547154290558L) + this.callback.activity.linkFour.replaceFirst(StringDecoder.decode(8836633478434813822L), StringDecoder.decode(8836633456959977342L)));
         } else if (this.callback.activity.nameFive.contains(StringDecoder.decode(8836633452665010046L))) {
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633435485140862L) + this.callback.activity.linkFive.replaceFirst(StringDecoder.decode(8836633366765664126L), StringDecoder.decode(8836633345290827646L)));
         } else if (this.callback.activity.nameSix.contains(StringDecoder.decode(8836633340995860350L))) {
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633323815991166L) + this.callback.activity.linkSix.replaceFirst(StringDecoder.decode(8836633255096514430L), StringDecoder.decode(8836633233621677950L)));
         } else if (this.callback.activity.domain.contains(StringDecoder.decode(8836633229326710654L))) {
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633207851874174L));
         } else {
            this.callback.activity.timeText.setText(StringDecoder.decode(8836633139132397438L));
         }

         // The check reads the view's text back rather than episodeTitle, so it reflects what
         // setText stored at the top of this method.
         if (this.callback.activity.storyText.getText().toString().isEmpty()) {
            this.callback.activity.emptyStoryText.setVisibility(View.VISIBLE);
         } else {
            this.callback.activity.emptyStoryText.setVisibility(View.GONE);
         }

         // Visibility changes come last, so an exception above leaves loadingView showing and the
         // content hidden as LoadInfoRunnable left it; homeEpsContainer is not touched here,
         // ShowInfoContentRunnable shows it.
         this.callback.activity.loadingView.setVisibility(View.GONE);
         this.callback.activity.storyCard.setVisibility(View.VISIBLE);
         this.callback.activity.episodesContainer.setVisibility(View.VISIBLE);
         this.callback.activity.posterImage.setVisibility(View.VISIBLE);
         this.callback.activity.titleText.setVisibility(View.VISIBLE);
         this.callback.activity.nameStoryText.setVisibility(View.VISIBLE);
         this.callback.activity.episodesButton.setVisibility(View.VISIBLE);
         this.callback.activity.ratingText.setVisibility(View.VISIBLE);
         this.callback.activity.dateText.setVisibility(View.VISIBLE);
         this.callback.activity.timeText.setVisibility(View.VISIBLE);
         this.callback.activity.backImage.setVisibility(View.VISIBLE);
         this.callback.activity.favoriteButton.setVisibility(View.VISIBLE);
         // Every view that LoadInfoRunnable hid is shown again here, one for one, while
         // loadingView goes the other way.
         this.callback.activity.storyText.setVisibility(View.VISIBLE);
         this.callback.activity.categoryText.setVisibility(View.VISIBLE);
         this.callback.activity.listMenuIcon.setVisibility(View.VISIBLE);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
