package viewholder;

import android.view.View;

import listholder.ListViewHolder;

/**
 * The row holder of a BaseRecyclerAdapter: ListViewHolder under that name.
 */
public class ItemViewHolder extends ListViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
