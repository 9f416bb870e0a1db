/*
 * Holds references to the child views of one inflated text card so that binding and click handlers
 * can reach them without repeated lookups. The fields start null and are filled by
 * TextCardAdapter.createHolder.
 */
package textcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ItemHolder;

public final class TextCardViewHolder extends ItemHolder {
        public ConstraintLayout rootLayout;
        public TextView headerView;
        public TextView bodyView;
        public TextView footerView;
        public ImageView colorSwatch;
        public Button starButton;
        public Button copyButton;
        public Button shareButton;
        public LinearLayout captureLayout;

        public TextCardViewHolder(View itemView) {
            super(itemView);
        }
    }
