// androidx.core.content.ContextCompat.getColor under the name compat.ColorCompat (the older home
// pages' app bars, e.g. app/home/HomeFragment): the same wrapper as b0.ColorCompat.
package compat;

public final class ColorCompat extends b0.ColorCompat {
}
