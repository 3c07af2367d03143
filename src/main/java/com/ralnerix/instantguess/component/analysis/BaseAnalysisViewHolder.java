/*
 * Base RecyclerView holder for the analysis lists. The constructor binds the ButterKnife fields
 * that subclasses declare, then sends item taps through an ItemClickForwarder to whatever
 * ItemClickListener is set when the tap happens. Subclasses override bind(T) to fill their views.
 * The two factories either wrap an existing view or inflate a layout.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;

public class BaseAnalysisViewHolder<T> extends RecyclerView.ViewHolder {

    public Context context;
    /**
     * Holds the same view object as the ViewHolder's own itemView field, which this field hides
     * from subclasses.
     */
    protected View itemView;
    public int itemType;
    protected AnalysisActionDispatcher.ItemClickListener itemClickListener;
    protected AnalysisActionDispatcher.ActionListener itemLongClickListener;

    public static BaseAnalysisViewHolder createWithView(Context context,View itemView){
        return new BaseAnalysisViewHolder(context,itemView);
    }

    public static BaseAnalysisViewHolder createFromLayout(Context context,ViewGroup parent,int layoutId ){
        // attachToRoot is false because RecyclerView attaches the holder's view itself; parent
        // only supplies layout parameters.
        View itemView= LayoutInflater.from(context).inflate(layoutId,parent,false);
        return new BaseAnalysisViewHolder(context,itemView);
    }

    public BaseAnalysisViewHolder(Context context,View itemView){
        super(itemView);
        this.itemView=itemView;
        this.context=context;
        ButterKnife.bind(this,itemView);
        // The forwarder reads itemClickListener on each tap, so setOnItemClickListener can be
        // called after construction.
        itemView.setOnClickListener(new ItemClickForwarder(this));
    }
    public View getItemView(){
        return itemView;
    }
    /**
     * Does nothing by default; subclasses override it to show one item.
     */
    public void bind(T data){}

    public void setOnItemClickListener(AnalysisActionDispatcher.ItemClickListener listener){
        itemClickListener=listener;
    }
    public void setOnItemLongClickListener(AnalysisActionDispatcher.ActionListener listener){
        itemLongClickListener=listener;
    }

}
