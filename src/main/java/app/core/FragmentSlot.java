/*
 * Holds a primary and a secondary fragment, each with its back-stack entry and an added flag; it
 * has no behavior.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager.BackStackEntry;

public class FragmentSlot {

  public boolean secondaryAdded;
  public boolean primaryAdded;
  public BackStackEntry primaryTransaction;
  public BackStackEntry secondaryTransaction;
  public Fragment primaryFragment;
  public Fragment secondaryFragment;

}
