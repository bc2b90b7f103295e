// Stand-in for AutoSize (me.jessyan.autosize, AndroidAutoSize): an activity implementing this adapts on its own base and size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    /**
     * 设计图尺寸（dp）；不大于 0 时用 AutoSizeConfig 的设计尺寸。
     */
    float getSizeInDp();
}
