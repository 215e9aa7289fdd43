/*
 * Describes one layout constraint between two views as plain ints: each view's id, a side for each
 * view, and a margin. The class only stores these values; nothing here applies them or checks
 * ranges, so zero, negative or mismatched ids pass through unchanged.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

public class ConstraintConnection
{
    private int view1ID;
    private int view2ID;
    /**
     * The direction fields are bare ints, and their meaning comes from whichever code reads them.
     */
    private int view1ConstraintDirection;
    private int view2ConstraintDirection;
    private int margin;

    public int getView1ID()
    {
        return view1ID;
    }

    public void setView1ID(int view1ID)
    {
        this.view1ID = view1ID;
    }

    public int getView2ID()
    {
        return view2ID;
    }

    public void setView2ID(int view2ID)
    {
        this.view2ID = view2ID;
    }

    public int getView1ConstraintDirection()
    {
        return view1ConstraintDirection;
    }

    public void setView1ConstraintDirection(int view1ConstraintDirection)
    {
        this.view1ConstraintDirection = view1ConstraintDirection;
    }

    public int getView2ConstraintDirection()
    {
        return view2ConstraintDirection;
    }

    public void setView2ConstraintDirection(int view2ConstraintDirection)
    {
        this.view2ConstraintDirection = view2ConstraintDirection;
    }

    public int getMargin()
    {
        return margin;
    }

    public void setMargin(int margin)
    {
        this.margin = margin;
    }
}
