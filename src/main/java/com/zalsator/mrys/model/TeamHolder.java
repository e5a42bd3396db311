/*
 * Binds one team entry into a recycler row. The constructor inflates the item layout and caches
 * its five views once, and setData fills them for each bean, so a reused row only needs setData
 * again. The avatar URL goes to the ImageLoader singleton, which fills the round image
 * asynchronously.
 */
package com.zalsator.mrys.model;

import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalsator.mrys.R;
import com.zalsator.mrys.bean.team.TeamDetailBean;

import uwant.com.mylibrary.view.CircleImage;

public class TeamHolder extends BaseViewHolder<TeamDetailBean> {

    private CircleImage image;
    private TextView name;
    private TextView type;
    private TextView renshu;
    private TextView daoshi;

    public TeamHolder(ViewGroup parent) {
        super(parent, R.layout.team_item);
        image= $(R.id.team_item_im);
        name= $(R.id.team_item_name);
        type= $(R.id.team_item_type);
        renshu= $(R.id.team_item_renshu);
        daoshi= $(R.id.team_item_daoshi);

    }

    @Override
    public void setData(TeamDetailBean data) {
        super.setData(data);
        ImageLoader.getInstance().displayImage(data.getAvatar(),image);
        name.setText(data.getName());
        type.setText(data.getType_txt());
        // The count and the parent name follow fixed label prefixes, so a null value shows as the
        // text null.
        renshu.setText("豚粉数"+data.getTeam_num());
        daoshi.setText("导师姓名："+data.getParent_name());
    }
}
