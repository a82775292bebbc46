// Stand-in: FirebaseInAppMessaging under its R8 name; c holds its trigger path. No message ever arrives.
package he;

public final class u {
    public final re.d0_2 c = new re.d0_2();
}
