/*
 * Attached to each order row by OrderListAdapter.bindItem. On click it reads the captured item's
 * order type and starts DataOrderDetailActivity or ExportOrderDetailActivity, passing the order id
 * as the "orderId" extra.
 */
package app.order.list;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.order.DataOrderDetailActivity;
import com.ralnerix.instantguess.activity.order.ExportOrderDetailActivity;
import com.ralnerix.instantguess.model.order.OrderListItemBean;

/**
 * Opens the detail screen matching the order type of the clicked item.
 */
class OrderClickListener implements View.OnClickListener {

    /**
     * The adapter's context field is read at click time, so the activity is started from whatever
     * context setContext last stored.
     */
    final OrderListAdapter owner;
    final OrderListItemBean item;

    OrderClickListener(OrderListAdapter owner, OrderListItemBean item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any order type other than "1" or "2", including null, makes the click do nothing.
        if ("1".equals(item.getOrderType())) {
            Intent intent = new Intent(owner.context, DataOrderDetailActivity.class);
            intent.putExtra("orderId", item.getOrderId());
            owner.context.startActivity(intent);
        } else if ("2".equals(item.getOrderType())) {
            Intent intent = new Intent(owner.context, ExportOrderDetailActivity.class);
            intent.putExtra("orderId", item.getOrderId());
            owner.context.startActivity(intent);
        }
    }
}
