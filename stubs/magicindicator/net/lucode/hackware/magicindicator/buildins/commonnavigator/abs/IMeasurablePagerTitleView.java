// Stand-in for net.lucode.hackware.magicindicator (MagicIndicator library): a title that knows where its text is (not the real library).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A title view reporting the bounds of its content, in its own coordinates. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
