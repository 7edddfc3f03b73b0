/*
 * Declares one method that performs member injection into a MineFragment.
 */
package com.qualavo.health.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
