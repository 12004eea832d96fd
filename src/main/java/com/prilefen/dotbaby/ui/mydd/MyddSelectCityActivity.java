/*
 * Lets the user pick a province and then a city from two lists. onCreate wires both lists to
 * adapters and item click listeners, then sends a ProvinceListRequest answered by
 * MyddSelectCityListCallback. Province clicks go to MyddSelectCityItemClickListener and city
 * clicks to MyddSelectCityResultListener. These helpers and the city callback all receive this
 * activity, and the lists, adapters, cityRequest and selections are package-private fields they
 * can reach.
 */
package com.prilefen.dotbaby.ui.mydd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.adapter.CityAdapter;
import com.prilefen.dotbaby.adapter.ProvinceAdapter;
import com.prilefen.dotbaby.http.RequestManager;
import com.prilefen.dotbaby.http.callback.HttpCallback;
import com.prilefen.dotbaby.http.request.ProvinceListRequest;
import com.prilefen.dotbaby.http.request.ProvinceRequest;
import com.prilefen.dotbaby.model.City;
import com.prilefen.dotbaby.model.Province;
import com.prilefen.dotbaby.ui.BaseActivity;

import java.util.List;

/** 
 * 我的点点 -- 分期还款 -- 修改提现地址 -- 选择省市
 * */
public class MyddSelectCityActivity extends BaseActivity {
	
	/**
	 * Intent extra keys for the chosen province and city; they are static but not final, so any
	 * code can reassign them.
	 */
	public static String EXTRA_PROVINCE_INFO="PROVINCE_INFO";//选中的省
	public static String EXTRA_CITY_INFO="CITY_INFO";//选中的市
	
	private ListView provinceListView;//省份列表
	private ListView cityListView;//城市列表
	
	private ProvinceListRequest provinceRequest;//省份请求
	ProvinceAdapter provinceAdapter; 
	List<Province> provinces;
	
	ProvinceRequest cityRequest;//城市请求
	CityAdapter cityAdapter;
	List<City> cities;
	
	Province selectedProvince;
	City selectedCity;
	
	HttpCallback provinceCallback = new MyddSelectCityListCallback(this);
	
	HttpCallback cityCallback = new MyddSelectCityOptionCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleLeftVisible(true);
		setTitleLeftImage(R.drawable.back_selector);
		provinceListView = (ListView) findViewById(R.id.select_provinces_lv);
		cityListView = (ListView) findViewById(R.id.select_citys_lv);
		provinceListView.setOnItemClickListener(provinceClickListener);
		cityListView.setOnItemClickListener(cityClickListener);
		provinceListView.setSelection(0);
		provinceAdapter = new ProvinceAdapter(this);
		cityAdapter = new CityAdapter(this);
		provinceListView.setAdapter(provinceAdapter);
		cityListView.setAdapter(cityAdapter);
		provinceRequest = new ProvinceListRequest(this,provinceCallback);
		// Only the province list is requested at start; onCreate does not use cityCallback.
		RequestManager.addRequest(MyddSelectCityActivity.this,provinceRequest);
	}

	@Override
	protected View createContentView() {
		return LayoutInflater.from(this).inflate(R.layout.mydd_outmoney_selectcity_layout, null);
	}
	
	/**
	 * Declared below onCreate but initialized at construction, so onCreate sees both click
	 * listeners non-null.
	 */
	AdapterView.OnItemClickListener provinceClickListener = new MyddSelectCityItemClickListener(this);
	
	AdapterView.OnItemClickListener cityClickListener = new MyddSelectCityResultListener(this);
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_view:
			finish();
			break;
		default:
			break;
		}
	}
	
}
