// Stand-in for com.hyy.highlightpro (HighlightPro library): Constraints, written from the app's callers (not the real library).
package com.hyy.highlightpro.parameter;

import java.util.ArrayList;
import java.util.List;

/** How the tips view is placed against the highlighted area; combine one horizontal and one vertical with plus. */
public final class Constraints {

    /** The tips view's start edge lines up with the highlight's start edge. */
    public static final Constraints StartToStartOfHighlight = new Constraints(true);
    /** The tips view's end edge lines up with the highlight's end edge. */
    public static final Constraints EndToEndOfHighlight = new Constraints(true);
    /** The tips view sits below the highlight. */
    public static final Constraints TopToBottomOfHighlight = new Constraints(false);
    /** The tips view sits above the highlight. */
    public static final Constraints BottomToTopOfHighlight = new Constraints(false);

    final boolean horizontal;

    private Constraints(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public List<Constraints> plus(Constraints other) {
        List<Constraints> list = new ArrayList<>(2);
        list.add(this);
        list.add(other);
        return list;
    }
}
