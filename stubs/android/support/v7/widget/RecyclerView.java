// Stands in for the support-library RecyclerView; hands on to the framework GridView, so the rows
// are the GridView's own children. One column unless a GridLayoutManager (or android:numColumns) says more.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            setNumColumns(((GridLayoutManager) layoutManager).spanCount);
        }
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Nothing to tell the GridView.
    }

    public void setAdapter(final Adapter adapter) {
        // The list adapter makes a holder only for a fresh row and keeps it in the row's tag, so
        // recycled rows are bound again through the same holder.
        adapter.list = new BaseAdapter() {
            public int getCount() {
                return adapter.getItemCount();
            }

            public Object getItem(int position) {
                return null;
            }

            public long getItemId(int position) {
                return position;
            }

            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                if (convertView == null) {
                    holder = adapter.onCreateViewHolder(parent, 0);
                    holder.itemView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        };
        setAdapter(adapter.list);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private BaseAdapter list;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (this.list != null) {
                this.list.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        private int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return this.position;
        }
    }

    public abstract static class LayoutManager {
    }
}
