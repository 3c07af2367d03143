/*
 * Lists CasCadeBean options as outlined text chips in an AdapterView. Selected chips are drawn in
 * blue; the rest get a grey outline and black text. A tap goes to a CasCadeClickListener, which
 * toggles the bean and keeps at least one option selected. It then refreshes this adapter and
 * calls the OnCasCadeSelectListener given to the constructor.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.gunqiu.CasCadeBean;

import java.util.List;

public class CasCadeAdapter extends BaseAdapter {
    private LayoutInflater inflater ;
    /**
     * Read and toggled in place by CasCadeClickListener. setCasCades stores the caller's list
     * without copying it or notifying.
     */
    List<CasCadeBean> casCadeList ;
    Context context ;
    OnCasCadeSelectListener listener ;

    public CasCadeAdapter(Context context,OnCasCadeSelectListener listener){
        this.context = context ;
        this.listener = listener ;
        inflater = LayoutInflater.from(context);
    }

    public List<CasCadeBean> getCasCades() {
        return casCadeList;
    }

    public void setCasCades(List<CasCadeBean> casCades) {
        this.casCadeList = casCades;
    }

    @Override
    public int getCount() {
        return casCadeList ==null ? 0: casCadeList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null check; the AdapterView only asks for items when getCount is above zero.
        return casCadeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        if(convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.event_filter_item_layout,null);
            // The inflated layout's root must itself be a ShapeTextView, or this cast fails.
            holder.textView =(ShapeTextView) convertView ;
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        CasCadeBean bean = casCadeList.get(position);
        holder.textView.setText(bean.getCasCade());
        if(bean.isSelect())
        {
            holder.textView.setStrokeColor(context.getResources().getColor(R.color.app_common_blue_text));
            holder.textView.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
        }else {
            holder.textView.setStrokeColor(context.getResources().getColor(R.color.qiu_gray));
            holder.textView.setTextColor(context.getResources().getColor(R.color.app_common_black_text));
        }

        //自定义选项的事件监听
        convertView.setOnClickListener(new CasCadeClickListener(this,position));
        return convertView;
    }

    class ViewHolder {
        ShapeTextView textView;
    }

    public interface OnCasCadeSelectListener{
        void onItemClick(View v,int position);
    }
}
