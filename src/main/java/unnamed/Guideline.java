/*
 * A layout node that positions itself with a single anchor. The anchor is the left anchor when
 * orientation is 1 and the top anchor when it is 0. Its place comes from one of three mutually
 * exclusive settings: begin offset, end offset or percent, where -1 marks a setting as unset.
 * addToSolver turns the active setting into solver constraints against the parent's anchors.
 * updateFromSolver reads the solved anchor back into a zero-thickness box that spans the parent.
 */
package unnamed;

import java.util.HashMap;

/**
 * A guideline placed at a fixed offset from the begin or end of its parent, or at a percentage of it.
 */
public class Guideline extends TreeNodeBase
{
    public float guidePercent = -1.0F;
    public int guideBegin = -1;
    public int guideEnd = -1;
    public int orientation = 0;
    public Anchor anchor;
    public int resolved = 0;

    public Guideline()
    {
        // Matches the default orientation 0. Every slot of anchorArray points at this one anchor,
        // so any lookup by index resolves to it.
        anchor = topAnchor;
        anchorList.clear();
        anchorList.add(anchor);
        int length = anchorArray.length;

        for (int i = 0; i < length; ++i)
        {
            anchorArray[i] = anchor;
        }
    }

    @Override
    public boolean isSolverManaged()
    {
        return true;
    }

    @Override
    public void copyFrom(TreeNodeBase src, HashMap<TreeNodeBase, TreeNodeBase> map)
    {
        super.copyFrom(src, map);
        var node = (Guideline) src;
        guidePercent = node.guidePercent;
        guideBegin = node.guideBegin;
        guideEnd = node.guideEnd;
        // Goes through setOrientation rather than copying the field, so the anchor and anchor
        // lists are rebuilt when the orientation differs.
        setOrientation(node.orientation);
    }

    @Override
    public Anchor getAnchor(Anchor.Side guide)
    {
        // Only the sides along the orientation return the anchor. A side across it, such as LEFT
        // with orientation 0, breaks out of the switch and reaches the AssertionError as well.
        switch (guide)
        {
            case LEFT:
            case RIGHT:
                if (orientation == 1)
                    return anchor;

                break;
            case TOP:
            case BOTTOM:
                if (orientation == 0)
                    return anchor;

                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }

        throw new AssertionError(guide.name());
    }

    public void setGuideBegin(int bound)
    {
        // Negative values are ignored and leave all three settings unchanged, while 0 is accepted.
        // Setting one value clears the other two.
        if (bound > -1)
        {
            guidePercent = -1.0F;
            guideBegin = bound;
            guideEnd = -1;
        }
    }

    public void setGuideEnd(int bound)
    {
        if (bound > -1)
        {
            guidePercent = -1.0F;
            guideBegin = -1;
            guideEnd = bound;
        }
    }

    public int getOrientation()
    {
        return this.orientation;
    }

    public int getGuideBegin()
    {
        return this.guideBegin;
    }

    public int getGuideEnd()
    {
        return this.guideEnd;
    }

    public float getGuidePercent()
    {
        return this.guidePercent;
    }

    public void setGuidePercent(float ratio)
    {
        // Any ratio above -1 is accepted, including negatives such as -0.5.
        if (ratio > -1.0F)
        {
            guidePercent = ratio;
            guideBegin = -1;
            guideEnd = -1;
        }
    }

    @Override
    public void updateFromSolver(ConstraintSolver solver)
    {
        var parent = getParent();
        if (parent == null)
            return;

        // With orientation 1 the solved value is an x position and the box gets the parent's full
        // height. Otherwise it is a y position, and the box gets the parent's width.
        int x = solver.getAnchorValue(anchor);

        if (orientation == 1)
        {
            setX(x);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else
        {
            setX(0);
            setY(x);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }

    public void setOrientation(int orientation)
    {
        // Returns early when the orientation is unchanged, so the constructor's top anchor stays
        // in place for orientation 0.
        if (this.orientation != orientation)
        {
            this.orientation = orientation;
            anchorList.clear();

            if (this.orientation == 1)
                anchor = leftAnchor;
            else
                anchor = topAnchor;

            anchorList.add(anchor);
            int anchorCount = anchorArray.length;

            for (int i = 0; i < anchorCount; ++i)
            {
                anchorArray[i] = this.anchor;
            }

        }
    }

    @Override
    public void addToSolver(ConstraintSolver solver)
    {
        TreeNodeBase container = (TreeNode) getParent();
        if (container == null)
            return;

        Anchor begin = container.getAnchor(Anchor.Side.LEFT);
        Anchor end = container.getAnchor(Anchor.Side.RIGHT);
        // Anchors come from container, but the wrap-content check reads the parent field. Index 0
        // is checked for the horizontal case and index 1 for orientation 0.
        boolean isWrapContent = parent != null && parent.dimensionBehaviors[0] == TreeNodeBase.SizeBehaviour.WRAP_CONTENT;

        if (orientation == 0)
        {
            begin = container.getAnchor(Anchor.Side.TOP);
            end = container.getAnchor(Anchor.Side.BOTTOM);
            isWrapContent = parent != null && parent.dimensionBehaviors[1] == TreeNodeBase.SizeBehaviour.WRAP_CONTENT;
        }

        // Begin is checked first, then end, then percent. If none is set, no constraint is added.
        if (guideBegin != -1)
        {
            final SolverVar guideResult = solver.getVariable(anchor);
            // Makes the anchor equal begin plus guideBegin, so guideBegin 20 with begin at 0 gives
            // 20. The strengths 8 and 5 are passed on to the solver as given.
            solver.addEquality(guideResult, solver.getVariable(begin), guideBegin, 8);

            if (isWrapContent)
                solver.addGreaterThan(solver.getVariable(end), guideResult, 0, 5);
        } else if (guideEnd != -1)
        {
            final SolverVar guideResult = solver.getVariable(anchor);
            final SolverVar endResult = solver.getVariable(end);
            // The offset is negated, so guideEnd 30 with end at 200 places the anchor at 170.
            solver.addEquality(guideResult, endResult, -guideEnd, 8);

            if (isWrapContent)
            {
                solver.addGreaterThan(guideResult, solver.getVariable(begin), 0, 5);
                solver.addGreaterThan(endResult, guideResult, 0, 5);
            }
        } else if (guidePercent != -1.0F)
        {
            solver.addConstraint(ConstraintSolver.createPercentRow(solver, solver.getVariable(anchor), solver.getVariable(end), guidePercent));
        }
    }
}
