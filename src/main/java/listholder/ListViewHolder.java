package listholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * One row of a LinearListAdapter: finds (and keeps) the row's views by id and fills them.
 */
public class ListViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public ListViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public ListViewHolder setText(int id, CharSequence text) {
        TextView view = view(id);
        view.setText(text);
        return this;
    }

    public ListViewHolder setTextColor(int id, int color) {
        TextView view = view(id);
        view.setTextColor(color);
        return this;
    }

    public ListViewHolder setTextColorRes(int id, int colorRes) {
        TextView view = view(id);
        view.setTextColor(itemView.getResources().getColor(colorRes));
        return this;
    }
}
