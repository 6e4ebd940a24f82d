/*
 * Declares one method, create, that supplies a Fragment to callers.
 */
package app.adapter;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {

    Fragment create();

}
