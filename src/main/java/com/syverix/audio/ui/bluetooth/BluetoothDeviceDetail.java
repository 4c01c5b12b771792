/*
 * Value holder for one scanned BLE device: name and MAC address are fixed at construction, while
 * signal strength and the connected flag can be changed later.
 */
package com.syverix.audio.ui.bluetooth;

/**
 * 创建 BluetoothDevice的信息类
 */
public class BluetoothDeviceDetail {
	
	private String Address;
	private String Name;
	boolean Iscon;//true如果已连接
	private int RssI;//信号强度

	/**
	 * Takes the name before the address, the reverse of the field order.
	 */
	public BluetoothDeviceDetail(String name , String address,boolean iscon,int RssI){
		this.Address=address;
		this.Name=name;
		this.Iscon=iscon;
		this.RssI=RssI;
	}
	
	//获取MAC地址
	public String getAddress() {
		return Address;
	}
	//获取名字
	public String getName() {
		return Name;
	}
	//获取信号强度
	public int getRssi(){
		return RssI;
	}
	//是否连接 true为连接
	public boolean iscon(){
		return Iscon;
	}
	//是否连接 true为连接
	public void setIscon(boolean iscon){
		this.Iscon=iscon;
	}

	//设置信号强度
	public void setRss(int rssi){
		this.RssI=rssi;
	}

}
