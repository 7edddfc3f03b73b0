/*
 * Declares one member-injection method that a Dagger component implements for AllCommentFragment.
 */
package com.qualavo.health.ui.shop.goods;

public interface AllCommentFragment_GeneratedInjector {
  void injectAllCommentFragment(AllCommentFragment allCommentFragment);
}
