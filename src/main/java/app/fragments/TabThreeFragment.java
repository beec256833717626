package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.ConstraintRootBinding;

/**
 * Tutorial page 3; its title and subtitle are shown by ThemesActivity below the pager.
 */
public final class TabThreeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ConstraintRootBinding.inflate(inflater, container, false).getRoot();
    }
}
