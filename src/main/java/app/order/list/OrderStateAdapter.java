/*
 * Draws a vertical timeline of order states. Each row has a top connector line, a bottom connector
 * line, an icon and a text. Which lines are visible depends only on the row's position. Their
 * colours and the text colour depend on the state's isPass code, and for codes other than "0", "1"
 * and "2" also on the position. setStates stores the given list reference and does not refresh the
 * list.
 */
package app.order.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.order.OrderStateBean;

import java.util.List;

public class OrderStateAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<OrderStateBean> states;

    public OrderStateAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<OrderStateBean> getStates() {
        return states;
    }

    public void setStates(List<OrderStateBean> states) {
        this.states = states;
    }

    @Override
    public int getCount() {
        // Returns 0 while no list is set, so getView is not reached before setStates.
        return this.states == null ? 0 : this.states.size();
    }

    @Override
    public Object getItem(int position) {
        return states.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OrderStateBean state = states.get(position);
        StateHolder holder;
        if (convertView == null) {
            holder = new StateHolder();
            // Inflated without a parent, so no parent applies the root's layout_* attributes.
            convertView = inflater.inflate(R.layout.order_detail_state_list_item_layout, null);
            holder.topLine = (ImageView)convertView.findViewById(R.id.topLineView);
            holder.bottomLine = (ImageView)convertView.findViewById(R.id.bottomLineView);
            holder.stateIcon = (ImageView)convertView.findViewById(R.id.orderStateIconView);
            holder.stateText = (TextView)convertView.findViewById(R.id.orderStateView);
            convertView.setTag(holder);
        }
        else {
            holder = (StateHolder) convertView.getTag();
        }

        // first item hides its top line, last item hides its bottom line
        if (position == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        else if (position == states.size() - 1) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.INVISIBLE);
        }
        else {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        OrderStateBean stateBean = states.get(position);
        // isPass "0": default text colour and both lines gray.
        if ("0".equals(stateBean.getIsPass())) {
            holder.stateText.setTextColor(context.getResources().getColor(R.color.order_detail_text_default_color));
            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.qiu_gray));
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.qiu_gray));
        }
        else if ("1".equals(stateBean.getIsPass())) {
            holder.stateText.setTextColor(context.getResources().getColor(R.color.order_detail_state_pass_color));
            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.order_detail_state_pass_color));
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.order_detail_state_pass_color));
        }
        else if ("2".equals(stateBean.getIsPass())) {
            holder.stateText.setTextColor(context.getResources().getColor(R.color.order_detail_state_pass_color));
            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.order_detail_state_pass_color));
            holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.qiu_gray));
        }
        else {
            holder.stateText.setTextColor(context.getResources().getColor(R.color.order_detail_text_default_color));
            if (position == 0 || position == states.size() - 1) {
                holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.qiu_gray));
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.qiu_gray));
            }
            else {
                holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.order_detail_state_pass_color));
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.order_detail_state_pass_color));
            }
        }

        // The state's memo is always set. A null memo leaves the TextView empty.
        holder.stateText.setText(stateBean.getMemo());

        return convertView;
    }

    class StateHolder {
        ImageView topLine;
        ImageView bottomLine;
        ImageView stateIcon;
        TextView stateText;
    }
}
