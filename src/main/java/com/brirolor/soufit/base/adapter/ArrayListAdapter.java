/*
 * Base for ListView-style adapters backed by an ArrayList of T. Each mutator changes the list and
 * then calls notifyDataSetChanged so the view redraws. Subclasses only supply getView, and the
 * count and items are read from the same list.
 */
package com.brirolor.soufit.base.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ArrayListAdapter<T> extends BaseAdapter {
	protected Activity mContext;
	protected ArrayList<T> mList = new ArrayList<T>();
	
	public ArrayListAdapter(Activity context) {
		mContext = context;
	}

	/**
	 * The adapter keeps the caller's list object, not a copy, so later outside changes to it
	 * appear once something triggers a redraw.
	 */
	public void setList(ArrayList<T> list) {
		if (mList == null) {
			mList = new ArrayList<T>();
		}
		mList = list;
		notifyDataSetChanged();
	}

	public void addItem(T item) {
		if (mList == null) {
			mList = new ArrayList<T>();
		}
		mList.add(item);
		notifyDataSetChanged();
	}

	public void addItems(ArrayList<T> list) {
		if (mList == null) {
			mList = new ArrayList<T>();
		}
		for (T item : list) {
			mList.add(item);
		}
		notifyDataSetChanged();
	}

	public void deleteItem(T item) {
		if (mList == null) {
			mList = new ArrayList<T>();
		}
		// remove(Object) drops only the first equal element, and does nothing if the item is
		// absent.
		mList.remove(item);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		if (null != mList) {
			return mList.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int pos) {
		if (null != mList) {
			// A position outside 0..size-1 throws IndexOutOfBoundsException.
			return mList.get(pos);
		} else {
			return null;
		}
	}

	/**
	 * 获取当前list
	 */
	public List<T> getList() {
		return mList;
	}

	/**
	 * Like the other mutators, this calls notifyDataSetChanged.
	 */
	public void clearItem(){
		mList.clear();
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int pos) {
		// Ids are just positions, so an item's id changes whenever items before it are added or
		// removed.
		return pos;
	}

	@Override
	public abstract View getView(int pos, View view, ViewGroup viewGroup);

}
