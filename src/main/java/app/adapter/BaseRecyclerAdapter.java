/*
 * Keeps the list's context in mContext, which is set when the adapter is attached and again each
 * time a row is made. onCreateViewHolder inflates the row, wraps it in a CommonViewHolder and runs
 * initView on it. onBindViewHolder forwards to convert. The string helpers fall back to the
 * application context while mContext is still null.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppRuntime;

/**
 * The base of the app's list adapters. A row's layout is getItemLayoutIdByType(viewType), which is
 * getItemLayoutId() unless a subclass picks one per type; each new holder goes through initView
 * once (for listeners), and every bind through convert(holder, position).
 */
public abstract class BaseRecyclerAdapter<VH extends CommonViewHolder> extends RecyclerView.Adapter<VH> {
    /** The list's context, known once the adapter is attached or has made a row. */
    public Context mContext;

    public abstract int getItemLayoutId();

    public abstract void convert(VH holder, int position);

    public int getItemLayoutIdByType(int viewType) {
        return getItemLayoutId();
    }

    public View getItemView(int viewType, ViewGroup parent) {
        // Passing the parent applies the root layout params, and attachToRoot is false because the
        // RecyclerView adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(getItemLayoutIdByType(viewType), parent, false);
    }

    /** Called once for each new holder, before its first bind. */
    public void initView(VH holder) {
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Every holder is created as a CommonViewHolder, whatever VH is.
        VH holder = (VH) new CommonViewHolder(getItemView(viewType, parent));
        initView(holder);
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Setting the context here too lets getString use the list's context before any row
        // exists.
        mContext = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, position);
    }

    /** Strings from the list's context, or the application's before the list has made a row. */
    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    private Context getContext() {
        // The application context serves until the adapter is attached or makes its first row.
        return mContext != null ? mContext : AppRuntime.getInstance().getContext();
    }
}
