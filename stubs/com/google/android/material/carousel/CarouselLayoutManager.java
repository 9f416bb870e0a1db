// Stand-in for Material's CarouselLayoutManager: refreshKeylineState() drops the keylines worked out for the
// carousel's old size by laying the carousel out again.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public final View carousel;

    public CarouselLayoutManager(View carousel) {
        this.carousel = carousel;
    }

    public void refreshKeylineState() {
        carousel.requestLayout();
    }
}
