/*
 * Shows each scanned BLE peripheral's name and MAC address in an item_ble_search row; the rows
 * come from whatever list is handed to CommonAdapter.
 */
package com.brirolor.soufit.function.device.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirolor.soufit.R;
import com.brirolor.soufit.function.device.bean.BluetoothPeripheralAndScan;
import com.brirolor.soufit.function.home.fragment.newHistory.adapter.CommonAdapter;

public class BleSearchResultAdapter2 extends CommonAdapter<BluetoothPeripheralAndScan> {

    /**
     * Only the row layout is fixed here; the data list is supplied later through the base adapter.
     */
    public BleSearchResultAdapter2() {
        super(R.layout.item_ble_search);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BluetoothPeripheralAndScan bluetoothPeripheralAndScan) {
        baseViewHolder.setText(R.id.item_ble_search_name_tv, bluetoothPeripheralAndScan.getBluetoothPeripheral().getName());
        baseViewHolder.setText(R.id.item_ble_search_mac_tv, bluetoothPeripheralAndScan.getBluetoothPeripheral().getAddress());
    }
}
