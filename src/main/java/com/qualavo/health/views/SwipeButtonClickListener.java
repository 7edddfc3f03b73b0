package com.qualavo.health.views;

/**
 * Click on a swipe-menu button; position is the list row the menu belongs to.
 */
public interface SwipeButtonClickListener {
    void onClick(int position);
}
