package theme;

import java.util.ArrayList;

/**
 * The colour swatches a card can take.
 */
public class Palette {
    public final ArrayList swatches = new ArrayList();
}
