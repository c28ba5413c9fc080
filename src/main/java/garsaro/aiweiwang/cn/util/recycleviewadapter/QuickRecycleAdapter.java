/*
 * A RecyclerView adapter over a list of items that all use one item layout. A subclass fills each
 * row in onSetItemData; the list is changed through addAll, replaceAll and clear, each of which
 * refreshes the view.
 */
package garsaro.aiweiwang.cn.util.recycleviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class QuickRecycleAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected final Context context;
    private final int mLayoutId;
    private final List<T> mData = new ArrayList<>();

    public QuickRecycleAdapter(Context context, int layoutId) {
        this.context = context;
        this.mLayoutId = layoutId;
    }

    /**
     * Fills the row at position with item.
     */
    protected abstract void onSetItemData(BaseViewHolder holder, T item, int viewType, int position);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onSetItemData(holder, mData.get(position), getItemViewType(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void addAll(Collection<? extends T> items) {
        int start = mData.size();
        mData.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void replaceAll(Collection<? extends T> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
