/*
 * Feeds a two-level expandable list of template categories. Each top-level entity is a group, and
 * the entities in its getCategories() list are its children. Data arrives through setData, which
 * swaps the backing list and triggers a redraw. Rows are inflated once and then reused through
 * tagged view holders. A child row is highlighted when its id matches the entity held in the view
 * model's select group value, so a change of selection shows only after the list is redrawn.
 */
package garsaro.aiweiwang.cn.ui.industry.classify;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    List<TemplateClassifyEntity> classifyEntities = new ArrayList<>();

    Context context;

    ClassifyViewModel classifyViewModel;
    public MyExpandableListAdapter(Context context, ClassifyViewModel classifyViewModel) {
        this.classifyViewModel = classifyViewModel;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return classifyEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group entry reports zero children; otherwise the count is the size of that
        // entity's categories list.
        return classifyEntities.get(groupPosition) == null || classifyEntities.get(groupPosition).getCategories() == null ? 0 : classifyEntities.get(groupPosition).getCategories().size();
    }

    @Override
    public TemplateClassifyEntity getGroup(int groupPosition) {
        return classifyEntities.get(groupPosition);
    }

    @Override
    public TemplateClassifyEntity getChild(int groupPosition, int childPosition) {
        // Returns null when the group's categories list is null or empty; otherwise childPosition
        // must lie within that list's bounds.
        if (classifyEntities.get(groupPosition).getCategories() == null || classifyEntities.get(groupPosition).getCategories().size() == 0)
            return null;
        else
            return classifyEntities.get(groupPosition).getCategories().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so even with hasStableIds true an id stays tied to a slot
        // rather than to an entity once setData replaces the list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated only when no recycled view is offered; the holder stored as the
        // row's tag lets later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_menu, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv);
            holder.iv = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        TemplateClassifyEntity entity = classifyEntities.get(groupPosition);
        holder.tvTitle.setText(entity.getName());
        // Marks the image selected while the group is expanded and unselected while it is
        // collapsed.
        holder.iv.setSelected(isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_classify_menu_down, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.tv);
            holder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        TemplateClassifyEntity entity = getChild(groupPosition, childPosition);
        holder.tvTitle.setText(entity.getName());
        // Both branches set a background, so a recycled row never keeps the highlight of the child
        // it showed before.
        if (classifyViewModel.getSelectGroup().getValue() != null && classifyViewModel.getSelectGroup().getValue().getId() == entity.getId()) {
            holder.ll.setBackgroundColor(Color.parseColor("#0091FF"));
        } else {
            holder.ll.setBackgroundColor(Color.parseColor("#E8E8E8"));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    static class GroupViewHolder {
        TextView tvTitle;
        ImageView iv;
    }

    static class ChildViewHolder {
        TextView tvTitle;
        FrameLayout ll;
    }

    /**
     * Keeps the given list by reference rather than copying it, so later changes to that list
     * reach the adapter. notifyDataSetChanged makes the list view call the getters again.
     */
    public void setData(List<TemplateClassifyEntity> classifyEntities) {
        this.classifyEntities = classifyEntities;
        notifyDataSetChanged();
    }

}
