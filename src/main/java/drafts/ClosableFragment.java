package drafts;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen that BackPressCallback kind 0 closes by handing the press on to its hosting activity;
 * a Fragment supplies getActivity.
 */
public interface ClosableFragment {
    FragmentActivity getActivity();
}
