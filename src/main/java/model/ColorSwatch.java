/*
 * Pairs a cell's background drawable with the text colour drawn on it.
 */
package model;

import android.graphics.drawable.Drawable;

public final class ColorSwatch {
    public Drawable drawable;
    public int textColor;
}
