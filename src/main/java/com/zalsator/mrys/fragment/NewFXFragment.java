/*
 * Switches four child fragments in one frame from a bottom radio group, creating each child on
 * first selection and afterwards only hiding and showing it, so a child keeps its state between
 * switches. Each switch is one transaction that hides every existing child, adds or shows the
 * chosen one and colours its tab text red. lastId records the current tab so that the listener
 * ignores a re-check of the same one.
 */
package com.zalsator.mrys.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.zalsator.mrys.R;
import com.zalsator.mrys.databinding.FragmentFxNewBinding;

public class NewFXFragment extends BaseFragment {
    /**
     * 0 until the first selectStyle, which initView runs. The radio listener ignores changes while
     * it is 0 or equal to the new id.
     */
    private int lastId;
    View rootView;
    FragmentFxNewBinding binding;
    ProductFragment productFragment;
    DaRenFragment daRenFragment;
    HaiBaoFragment haiBaoFragment;
    HuoDongFragment huoDongFragment;
    @Override
    public View initView() {
        if (rootView != null) return rootView;
        rootView = View.inflate(getActivity(), R.layout.fragment_fx_new, null);
        binding = DataBindingUtil.bind(rootView);
        binding.fxRadioGBottem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: danpin is current and the user checks daren. lastId differs from
                // checkedId, so selectStyle runs for daren.
                if (lastId != 0 && lastId != checkedId)
                    selectStyle(checkedId);
            }
        });
        // After the activity is recreated its fragment manager brings the children back; they are
        // taken up by tag, so the switch hides and shows them instead of adding new ones.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        productFragment = (ProductFragment) fm.findFragmentByTag("danpin");
        daRenFragment = (DaRenFragment) fm.findFragmentByTag("daren");
        haiBaoFragment = (HaiBaoFragment) fm.findFragmentByTag("haibao");
        huoDongFragment = (HuoDongFragment) fm.findFragmentByTag("huodong");
        // Opens the danpin tab on first build, so lastId is set before any radio change is acted
        // on.
        selectStyle(R.id.fx_tab_danpin);
        return rootView;
    }

    /**
     * Hides all existing children, then adds or shows the one for ID, and commits once. Example:
     * the first move to daren adds a DaRenFragment tagged "daren", and a later return to danpin
     * hides it and shows the kept ProductFragment.
     */
    private void selectStyle(int ID) {
        lastId = ID;
        // The activity's fragment manager is used here as well, matching the tag lookup in
        // initView.
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        switch (ID) {
            case R.id.fx_tab_danpin:
                update(0, ft);
                if (productFragment == null) {
                    productFragment = new ProductFragment();
                    ft.add(R.id.fx_framelayout, productFragment, "danpin");
                } else
                    ft.show(productFragment);
                break;
            case R.id.fx_tab_daren:
                update(1, ft);
                if (daRenFragment == null) {
                    daRenFragment = new DaRenFragment();
                    ft.add(R.id.fx_framelayout, daRenFragment, "daren");
                } else
                    ft.show(daRenFragment);
                break;
            case R.id.fx_tab_haibao:
                update(2, ft);
                if (haiBaoFragment == null) {
                    haiBaoFragment = new HaiBaoFragment();
                    ft.add(R.id.fx_framelayout, haiBaoFragment, "haibao");
                } else ft.show(haiBaoFragment);

                break;
            case R.id.fx_tab_huodong:
                update(3, ft);
                if (huoDongFragment == null) {
                    huoDongFragment = new HuoDongFragment();
                    ft.add(R.id.fx_framelayout, huoDongFragment, "huodong");
                } else
                    ft.show(huoDongFragment);

                break;

        }
        // Allows the commit even after state has been saved, but such a change may be lost if the
        // activity is restored from that state.
        ft.commitAllowingStateLoss();
    }

    /**
     * Index follows the tab order 0 to 3. It resets all four tab texts to black first, so only the
     * chosen one ends red. Any other index leaves all four black.
     */
    private void update(int Index, FragmentTransaction ft) {
        if (productFragment != null) {
            ft.hide(productFragment);
        }
        if (daRenFragment != null) {
            ft.hide(daRenFragment);
        }
        if (haiBaoFragment != null) {
            ft.hide(haiBaoFragment);
        }
        if (huoDongFragment != null) {
            ft.hide(huoDongFragment);
        }
        binding.fxTabDanpin.setTextColor(Color.BLACK);
        binding.fxTabDaren.setTextColor(Color.BLACK);
        binding.fxTabHaibao.setTextColor(Color.BLACK);
        binding.fxTabHuodong.setTextColor(Color.BLACK);
        if (Index == 0) {
            binding.fxTabDanpin.setTextColor(Color.RED);
        }
        else if (Index == 1) {
            binding.fxTabDaren.setTextColor(Color.RED);
        }

        else if (Index == 2) {
            binding.fxTabHaibao.setTextColor(Color.RED);
        }

        else if (Index == 3) {
            binding.fxTabHuodong.setTextColor(Color.RED);
        }

    }

}
