/*
 * Layout widget that places one of its own edges, chosen by mode, from the matching edges of its
 * members. There are two paths. resolve links member anchor resolutions into selected, and
 * applyResolution then takes the smallest left or top offset, or the largest right or bottom
 * offset. addToSolver instead emits bounds and equalities into a LayoutSolver. resolve must run
 * before applyResolution, because applyResolution reads only selected; allowAll decides whether
 * unselectable members count.
 */
package o;

import java.util.ArrayList;

public class SelectionController extends CompositeWidget
{
    // 0 = left, 1 = right, 2 = top, 3 = bottom
    private int mode;
    /**
     * Member anchor resolutions gathered by resolve and read by applyResolution; cleared by reset
     * and at each full resolve.
     */
    private ArrayList<ResolvedPosition> selected;
    // when false, only members that report isSelectable() are taken into account
    private boolean allowAll;

    public SelectionController() {
        super();
        this.mode = 0;
        this.selected = new ArrayList<ResolvedPosition>(4);
        this.allowAll = true;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    public void setMode(final int mode) {
        this.mode = mode;
    }

    public void setAllowAll(final boolean allowAll) {
        this.allowAll = allowAll;
    }

    @Override
    public void reset() {
        super.reset();
        this.selected.clear();
    }

    @Override
    public void resolve(final int n) {
        // With no parent, or when the parent lacks optimization 2, this returns before clearing
        // selected, so an earlier collection stays in place.
        if (this.parent == null) {
            return;
        }
        if (!((LayoutContainer) this.parent).hasOptimization(2)) {
            return;
        }
        ResolvedPosition node = null;
        switch (this.mode) {
            case 0: {
                node = this.leftAnchor.getResolution();
                break;
            }
            case 1: {
                node = this.rightAnchor.getResolution();
                break;
            }
            case 2: {
                node = this.topAnchor.getResolution();
                break;
            }
            case 3: {
                node = this.bottomAnchor.getResolution();
                break;
            }
            // A mode outside 0 to 3 leaves everything untouched.
            default: {
                return;
            }
        }
        node.setType(5);
        // The two anchors across the chosen axis are resolved with no target and offset 0.
        if (this.mode == 0 || this.mode == 1) {
            this.topAnchor.getResolution().resolve(null, 0.0f);
            this.bottomAnchor.getResolution().resolve(null, 0.0f);
        }
        else {
            this.leftAnchor.getResolution().resolve(null, 0.0f);
            this.rightAnchor.getResolution().resolve(null, 0.0f);
        }
        this.selected.clear();
        for (int i = 0; i < this.memberCount; ++i) {
            final LayoutWidget widget = this.members[i];
            // Each counted member contributes its anchor on the same side. This node is registered
            // as a dependent of that anchor, and the same resolution is kept in selected for
            // applyResolution.
            if (this.allowAll || widget.isSelectable()) {
                ResolvedPosition dependent = null;
                switch (this.mode) {
                    case 0: {
                        dependent = widget.leftAnchor.getResolution();
                        break;
                    }
                    case 1: {
                        dependent = widget.rightAnchor.getResolution();
                        break;
                    }
                    case 2: {
                        dependent = widget.topAnchor.getResolution();
                        break;
                    }
                    case 3: {
                        dependent = widget.bottomAnchor.getResolution();
                        break;
                    }
                }
                if (dependent != null) {
                    this.selected.add(dependent);
                    dependent.addDependent(node);
                }
            }
        }
    }

    @Override
    public void applyResolution() {
        ResolvedPosition node = null;
        // Start point of the search: Float.MAX_VALUE for the minimum taken in modes 0 and 2, and 0
        // for the maximum taken in modes 1 and 3. With no members the edge resolves to this value
        // with a null target.
        float initial = java.lang.Float.MAX_VALUE;
        switch (this.mode) {
            case 0: {
                node = this.leftAnchor.getResolution();
                break;
            }
            case 1: {
                node = this.rightAnchor.getResolution();
                initial = 0.0f;
                break;
            }
            case 2: {
                node = this.topAnchor.getResolution();
                break;
            }
            case 3: {
                node = this.bottomAnchor.getResolution();
                initial = 0.0f;
                break;
            }
            default: {
                return;
            }
        }
        ResolvedPosition best = null;
        float bestOffset = initial;
        for (int size = this.selected.size(), i = 0; i < size; ++i) {
            final ResolvedPosition candidate = this.selected.get(i);
            // Any member anchor not in state 1 aborts the whole pass, leaving node and the
            // opposite anchor unchanged.
            if (candidate.state != 1) {
                return;
            }
            // Strict comparisons keep the first of equal offsets. Offsets 30, 10 and 20 give 10 in
            // mode 0 and 30 in mode 1.
            if (this.mode == 0 || this.mode == 2) {
                if (candidate.offset >= bestOffset) {
                    continue;
                }
                best = candidate.target;
                bestOffset = candidate.offset;
            }
            else {
                if (candidate.offset <= bestOffset) {
                    continue;
                }
                best = candidate.target;
                bestOffset = candidate.offset;
            }
        }
        // The counter advances only when getMetrics returns an object.
        if (LayoutSolver.getMetrics() != null) {
            ++LayoutSolver.getMetrics().updateCount;
        }
        node.target = best;
        node.offset = bestOffset;
        node.update();
        // The opposite edge gets the same target and offset, so both edges on the axis sit at one
        // position.
        switch (this.mode) {
            case 0: {
                this.rightAnchor.getResolution().resolve(best, bestOffset);
                break;
            }
            case 1: {
                this.leftAnchor.getResolution().resolve(best, bestOffset);
                break;
            }
            case 2: {
                this.bottomAnchor.getResolution().resolve(best, bestOffset);
                break;
            }
            case 3: {
                this.topAnchor.getResolution().resolve(best, bestOffset);
                break;
            }
        }
    }

    @Override
    public void addToSolver(final LayoutSolver solver) {
        // Fills anchors so that each index equals the mode number, which lets anchors[mode] pick
        // the chosen side.
        this.anchors[0] = this.leftAnchor;
        this.anchors[2] = this.topAnchor;
        this.anchors[1] = this.rightAnchor;
        this.anchors[3] = this.bottomAnchor;
        // Variables for all four anchors are created before the mode check, so an out-of-range
        // mode still registers them.
        for (int i = 0; i < this.anchors.length; ++i) {
            this.anchors[i].variable = solver.createVariable(this.anchors[i]);
        }
        if (this.mode < 0 || this.mode >= 4) {
            return;
        }
        final Anchor anchor = this.anchors[this.mode];
        boolean hasMatchConstraint = false;
        // Stops at the first counted member that is match-constraint along the mode's axis:
        // horizontal for modes 0 and 1, vertical for modes 2 and 3.
        for (int j = 0; j < this.memberCount; ++j) {
            final LayoutWidget widget = this.members[j];
            if (this.allowAll || widget.isSelectable()) {
                if (this.mode == 0 || this.mode == 1) {
                    if (widget.getHorizontalSizing() != LayoutWidget.Sizing.MATCH_CONSTRAINT) {
                        continue;
                    }
                }
                else if (widget.getVerticalSizing() != LayoutWidget.Sizing.MATCH_CONSTRAINT) {
                    continue;
                }
                hasMatchConstraint = true;
                break;
            }
        }
        // a wrap-content parent never keeps the match-constraint flag
        boolean matchAllowed;
        if (this.mode == 0 || this.mode == 1) {
            matchAllowed = (this.getParent().getHorizontalSizing() != LayoutWidget.Sizing.WRAP_CONTENT && hasMatchConstraint);
        }
        else {
            matchAllowed = (this.getParent().getVerticalSizing() != LayoutWidget.Sizing.WRAP_CONTENT && hasMatchConstraint);
        }
        // Each counted member's anchor on the chosen side gets a fresh variable. It is tied to
        // this widget's anchor by addStartBound in modes 0 and 2 and by addEndBound in modes 1 and
        // 3, with matchAllowed passed through.
        for (int n = 0; n < this.memberCount; ++n) {
            final LayoutWidget member = this.members[n];
            if (this.allowAll || member.isSelectable()) {
                final LayoutVariable variable = solver.createVariable(member.anchors[this.mode]);
                member.anchors[this.mode].variable = variable;
                if (this.mode != 0 && this.mode != 2) {
                    solver.addEndBound(anchor.variable, variable, matchAllowed);
                }
                else {
                    solver.addStartBound(anchor.variable, variable, matchAllowed);
                }
            }
        }
        // Each mode makes the opposite edge equal to the chosen one with last argument 6. When
        // matchAllowed is false, it also equates one of its own anchors with a parent anchor, with
        // last argument 5.
        if (this.mode == 0) {
            solver.addEquality(this.rightAnchor.variable, this.leftAnchor.variable, 0, 6);
            if (!matchAllowed) {
                solver.addEquality(this.leftAnchor.variable, this.parent.rightAnchor.variable, 0, 5);
            }
        }
        else if (this.mode == 1) {
            solver.addEquality(this.leftAnchor.variable, this.rightAnchor.variable, 0, 6);
            if (!matchAllowed) {
                solver.addEquality(this.leftAnchor.variable, this.parent.leftAnchor.variable, 0, 5);
            }
        }
        else if (this.mode == 2) {
            solver.addEquality(this.bottomAnchor.variable, this.topAnchor.variable, 0, 6);
            if (!matchAllowed) {
                solver.addEquality(this.topAnchor.variable, this.parent.bottomAnchor.variable, 0, 5);
            }
        }
        else if (this.mode == 3) {
            solver.addEquality(this.topAnchor.variable, this.bottomAnchor.variable, 0, 6);
            if (!matchAllowed) {
                solver.addEquality(this.topAnchor.variable, this.parent.topAnchor.variable, 0, 5);
            }
        }
    }
}
