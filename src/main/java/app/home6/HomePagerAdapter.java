/*
 * Builds one page per AnimeItem2 from item_home_ya, with a title, a Glide-loaded image and two
 * buttons. The watch button opens Info_Activity when the item's source contains the checked
 * substring and Info_Activity_FO otherwise, passing title, image, detailUrl and translate_type
 * extras. The list button opens MyListBottomSheet with title, image, detailUrl and a type string.
 * c returns the item count, e inflates and returns a page, f compares a page with the returned
 * object by equals, and a removes that page from its container.
 */
package app.home6;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.dravinor.day.R;
import com.dravinor.day.Server_FO.Activity.Info_Activity_FO;
import com.dravinor.day.Server_FS.Activity.Info_Activity;
import com.bumptech.glide.Glide;
import homemodel.AnimeItem2;
import com.bumptech.glide.request.RequestOptions;
import imageloading.StringUtils;
import app.scrape.MiscUtils;
import app.feed2.MyListBottomSheet;
import util.DisplayUtils;

import java.util.ArrayList;

public final class HomePagerAdapter extends p1.a_2 {
   public final Context context;
   public final ArrayList<AnimeItem2> items;
   public final LayoutInflater inflater;
   /**
    * Built once in the constructor and shared by every page: a placeholder drawable while loading,
    * and a centre-cropped result.
    */
   public final RequestOptions requestOptions;

   public HomePagerAdapter(Context context, ArrayList<AnimeItem2> items) {
      this.context = context;
      this.items = items;
      this.inflater = LayoutInflater.from(context);
      this.requestOptions = MiscUtils.newDefaultConfig().placeholder(R.drawable.loading_shape).centerCrop();
   }

   @Override
   public final int c() {
      return this.items.size();
   }

   @Override
   public final boolean f(View v, Object obj) {
      // e returns the page View itself and View keeps identity equality, so a page matches only
      // the exact object returned for it.
      return v.equals(obj);
   }

   @Override
   public final Object e(ViewGroup container, int position) {
      View itemView = this.inflater.inflate(R.layout.item_home_ya, container, false);
      ImageView imgAnimeViewPager = (ImageView)itemView.findViewById(R.id.img);
      TextView nameAnime = (TextView)itemView.findViewById(R.id.name_anime_viewpager);
      Button btnWatch = (Button)itemView.findViewById(R.id.btn_watch);
      Button btnShow = (Button)itemView.findViewById(R.id.btn_mylist);
      btnShow.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            FragmentActivity activity;
            MyListBottomSheet sheet;
            // position is captured when the page is built, but items is read again at click time.
            // If the list changes afterwards, the button acts on whatever item now sits at that
            // index.
            if (HomePagerAdapter.this.items.get(position).source.contains("fasel")) {
               // Both branches cast the view's context to AppCompatActivity, so this adapter only
               // works when the pages sit in such a context.
               activity = (AppCompatActivity)itemView.getContext();
               sheet = MyListBottomSheet.newInstance(HomePagerAdapter.this.items.get(position).title, HomePagerAdapter.this.items.get(position).image, HomePagerAdapter.this.items.get(position).detailUrl, "faselhd");
            } else {
               activity = (AppCompatActivity)itemView.getContext();
               // Other sources use the item's translateType with "old" appended as the sheet's
               // type, so a translateType of "sub" gives "subold".
               sheet = MyListBottomSheet.newInstance(HomePagerAdapter.this.items.get(position).title, HomePagerAdapter.this.items.get(position).image, HomePagerAdapter.this.items.get(position).detailUrl, StringUtils.concat(new StringBuilder(), HomePagerAdapter.this.items.get(position).translateType, "old"));
            }

            sheet.show(activity.getSupportFragmentManager(), sheet.getTag());
         }
      });
      btnWatch.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            Intent intent;
            // Same source test as the list button, so both buttons of a page pick the same branch.
            if (HomePagerAdapter.this.items.get(position).source.contains("fasel")) {
               intent = new Intent(HomePagerAdapter.this.context, Info_Activity.class);
               intent.putExtra("title", HomePagerAdapter.this.items.get(position).title);
               intent.putExtra("image", HomePagerAdapter.this.items.get(position).image);
               intent.putExtra("detailUrl", HomePagerAdapter.this.items.get(position).detailUrl);
               intent.putExtra("translate_type", HomePagerAdapter.this.items.get(position).translateType);
            } else {
               intent = new Intent(HomePagerAdapter.this.context, Info_Activity_FO.class);
               intent.putExtra("title", HomePagerAdapter.this.items.get(position).title);
               intent.putExtra("image", HomePagerAdapter.this.items.get(position).image);
               intent.putExtra("detailUrl", HomePagerAdapter.this.items.get(position).detailUrl);
               intent.putExtra("translate_type", HomePagerAdapter.this.items.get(position).translateType);
            }

            // Intent.FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called
            // on the stored context, which need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            HomePagerAdapter.this.context.startActivity(intent);
         }
      });
      nameAnime.setText(this.items.get(position).title);
      // Every page shares requestOptions, so each image shows the same placeholder and crop.
      DisplayUtils.into(Glide.with(this.context).load(this.items.get(position).image), this.requestOptions, imgAnimeViewPager, container, itemView);
      return itemView;
   }

   @Override
   public final void a(ViewGroup container, Object view) {
      // Assumes the object is the View that e returned; anything else fails the cast.
      container.removeView((View)view);
   }
}
