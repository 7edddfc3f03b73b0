// Stand-in for net.lucode.hackware.magicindicator (MagicIndicator library): what a MagicIndicator shows (not the real library).
package net.lucode.hackware.magicindicator.abs;

/** The view inside a MagicIndicator, told about the pager's scrolling. */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
