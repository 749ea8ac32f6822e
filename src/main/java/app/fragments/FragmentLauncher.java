package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valbelix.heroupi.R;

/**
 * Launcher kept on a fragment class: show()/launch() builds a new fragment of the kind fixed at
 * construction and places it in R.id.container under that fragment's TAG.
 * Kinds: 3 LubeTransactionFragment, 4 PerformanceFragment, 5 WinnerFragment, 6 MembershipCardFragment.
 */
public final class FragmentLauncher {
    public final int kind;

    public FragmentLauncher(int kind, int flags) {
        this.kind = kind;
    }

    public final void show(FragmentManager manager) {
        Fragment fragment;
        String tag;
        switch (kind) {
            case 3:
                fragment = new LubeTransactionFragment();
                tag = LubeTransactionFragment.TAG;
                break;
            case 4:
                fragment = new PerformanceFragment();
                tag = PerformanceFragment.TAG;
                break;
            case 5:
                fragment = new WinnerFragment();
                tag = WinnerFragment.TAG;
                break;
            default:
                fragment = new MembershipCardFragment();
                tag = MembershipCardFragment.TAG;
                break;
        }
        manager.beginTransaction().replace(R.id.container, fragment, tag).commit();
    }

    public final void launch(FragmentManager manager) {
        show(manager);
    }
}
