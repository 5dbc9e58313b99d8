package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.CreditItem;
import com.dalvonor.kuaiqian.widget.JustifyTextView;
import com.edog.ELibrary;

import java.util.ArrayList;

/** * RecyclerView的适配器 */
public final class JustifyRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/** The context. */
	protected Context context;

	/** The inflater. */
	protected LayoutInflater inflater;

	/** The items. */
	ArrayList<CreditItem> items = new ArrayList<CreditItem>();

	/**
	 * The Class ViewHolder.
	 * 
	 */
	static final class ViewHolder extends RecyclerView.ViewHolder {

		/** The layout. */
		LinearLayout layout;
		JustifyTextView firstText;
		TextView secondText;
		TextView thirdText;
		ImageView icon;

		/**
		 * Instantiates a new view holder.
		 * 
		 * @param itemView
		 *            the item view
		 */
		ViewHolder(final View itemView) {
			super(itemView);
			// Lookups run once per holder. A missing id leaves its field null.
			layout = (LinearLayout) itemView.findViewById(R.id.credits_left_layout);
			// Throws ClassCastException if the view with id first is not a JustifyTextView.
			firstText = (JustifyTextView) itemView.findViewById(R.id.first);
			secondText = (TextView) itemView.findViewById(R.id.second);
			thirdText = (TextView) itemView.findViewById(R.id.third);
			icon = (ImageView) itemView.findViewById(R.id.img);
		}
	}

	static {
		ELibrary.getLibrary().i1("NTYz");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.support.v7.widget.RecyclerView.Adapter
	 * #onCreateViewHolder(android.view.ViewGroup, int)
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.support.v7.widget.RecyclerView.Adapter
	 * #onBindViewHolder(android.support.v7.widget.RecyclerView
	 * .ViewHolder, int)
	 */
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
	}

	/** The type first. */
	final private int typeFirst = 0;
	/** The type second. */
	final private int typeSecond = 1;

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.support.v7.widget.RecyclerView.Adapter#getItemViewType(
	 * int)
	 */
	@Override
	public int getItemViewType(final int position) {
		return 0;
	}

	/**
	 * Instantiates a new justify recycler adapter.
	 * 
	 * @param context
	 *            the context
	 * @param list
	 *            the list
	 */
	public JustifyRecyclerAdapter(final Context context, final ArrayList<CreditItem> list) {
		super();
		// The caller's list replaces the empty default and is not copied, so later changes to it
		// are seen here.
		this.items = list;
		this.context = context;
		// The inflater is taken from the same context that is stored in the field above.
		inflater = LayoutInflater.from(context);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.support.v7.widget.RecyclerView.Adapter#getItemCount()
	 */
	@Override
	public int getItemCount() {
		return 0;
	}

}
