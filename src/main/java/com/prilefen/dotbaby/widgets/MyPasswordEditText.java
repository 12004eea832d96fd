/*
 * Six-box password entry built from SecurityEditText fields. inputCount is the number of filled
 * boxes, and the box at that index is the one given focus. Every box shares one
 * PasswordDigitWatcher and these key, click and delete listeners, all of which act on this view.
 * Each box has its own delayed task: setSecurityEditText posts it 600 ms after writing a digit,
 * and locking or clearing that box removes it. Locked boxes keep their text but draw it
 * transparent over a lock image.
 */
package com.prilefen.dotbaby.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prilefen.dotbaby.R;

import java.util.ArrayList;

public class MyPasswordEditText extends LinearLayout  implements
View.OnClickListener, View.OnKeyListener,SecurityEditText.OnDelKeyEventListener{

	OnSecurityEditTextListener listener;
	SecurityEditText firstBox, secondBox, thirdBox,fourthBox,fifthBox,sixthBox;
	ArrayList<SecurityEditText> boxes = new ArrayList<SecurityEditText>(6);
	/**
	 * clearTasks.get(i) belongs to boxes.get(i); both lists must keep the same order because
	 * lockBox and clearBox remove a task by box index.
	 */
	private ArrayList<Runnable> clearTasks = new ArrayList<Runnable>(6);
	private static final int CLEAR_DELAY_MILLIS = 600;
	Runnable clearTask1, clearTask2,clearTask3,clearTask4,clearTask5,clearTask6;
	private TextWatcher textWatcher;
	private static final int TEXT_COLOR = Color.parseColor("#000000");
	private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");
	private static final int LOCK_DRAWABLE = R.drawable.bmp_tradepwd_lock;
	String inputValue = "";
	int inputCount = 0;
	/**
	 * Equals the number of boxes, so loops bounded by this value and loops bounded by boxes.size()
	 * cover the same six indexes.
	 */
	public static final int PASSWORD_LENGTH = 6;// 键入位数
	
	@Override
	public void onDelKeyPressed() {
		if(inputCount==0){
			if(listener!=null){
				listener.onEmptyDelete();
			}
		}else{
			deleteLast();
		}
	}

	public MyPasswordEditText(Context context) {
		this(context, null);
	}

	public MyPasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.tradepwd_layout, this,
				true);
		
		setView(view);
		setListener(context);
	}

	public OnSecurityEditTextListener getOnSecurityEditTextListener() {
		return listener;
	}

	public void setOnSecurityEditTextListener(OnSecurityEditTextListener listener) {
		this.listener = listener;
	}

	public interface OnSecurityEditTextListener {
		public void onInputChanged(int length, String input);
		public void onEmptyDelete();
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean rtn = false;

		// Only the DEL key-down is consumed and returns true; the key-up and every other key
		// return false and go on to normal handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_DEL
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if(inputCount==0){
				if(listener!=null){
					listener.onEmptyDelete();
				}
			}else{
				deleteLast();
			}
			rtn = true;
		}

		return rtn;
	}

	private void setView(View view) {
		
		firstBox = (SecurityEditText) view.findViewById(R.id.one);
		secondBox = (SecurityEditText) view.findViewById(R.id.two);
		thirdBox = (SecurityEditText) view.findViewById(R.id.three);
		fourthBox = (SecurityEditText)view.findViewById(R.id.four);
		fifthBox=(SecurityEditText)view.findViewById(R.id.five);
		sixthBox=(SecurityEditText)view.findViewById(R.id.six);
		// The add order fixes each box's index, so it must match the on-screen order.
		boxes.add(firstBox);
		boxes.add(secondBox);
		boxes.add(thirdBox);
		boxes.add(fourthBox);
		boxes.add(fifthBox);
		boxes.add(sixthBox);
		// 使第一个输入框可以获得焦点，并获取输入事件
		firstBox.setFocusable(true);
		firstBox.setFocusableInTouchMode(true);
		firstBox.requestFocus();
		// 使除了第一个输入框外的其它输入框不可获得焦点。
		secondBox.setFocusable(false);
		fifthBox.setFocusable(false);
		fourthBox.setFocusable(false);
		thirdBox.setFocusable(false);
		sixthBox.setFocusable(false);
		
		// Each task receives this view; its position in clearTasks, not its class name, decides
		// which box it serves.
		clearTask1 = new PasswordFirstFieldResetRunnable(this);
		clearTask2 = new PasswordSecondFieldResetRunnable(this);
		clearTask3 = new PasswordFieldOneReset(this);
		clearTask4 = new PasswordFieldTwoReset(this);
		clearTask5 = new PasswordFieldThreeReset(this);
		clearTask6 = new PasswordFieldFourReset(this);
		clearTasks.add(clearTask1);
		clearTasks.add(clearTask2);
		clearTasks.add(clearTask3);
		clearTasks.add(clearTask4);
		clearTasks.add(clearTask5);
		clearTasks.add(clearTask6);
	}

	/**
	 * Writes into the box at inputCount and schedules that box's lock after CLEAR_DELAY_MILLIS. The
	 * text watcher then advances inputCount, as for a typed digit. At 6 nothing is written. Boxes
	 * before inputCount are locked and the rest are cleared.
	 */
	public void setSecurityEditText(String value) {
		if (inputCount < boxes.size()) {
			SecurityEditText box = boxes.get(inputCount);
			Runnable lock = clearTasks.get(inputCount);
			box.setText(value);
			box.postDelayed(lock,
					CLEAR_DELAY_MILLIS);

		}
		for (int i = inputCount; i < PASSWORD_LENGTH; i++) {
			clearBox(i);
		}
		for (int i = 0; i < inputCount; i++) {
			lockBox(i);
		}
	}
	
	/**
	 * 清空所有框内容
	 */
	public void clearAll() {
		// Each pass empties one box from the end and the loop stops at 0, so the below-zero branch
		// of deleteLast is never reached from here.
		while (inputCount > 0) {
			deleteLast();
		}
	}
	/**
	 * 删除上一个框框内的字符
	 */
	public void deleteLast(){
		// Example: with inputCount 3 the count drops to 2 and box 3 loses focus. Boxes 2 to 5 are
		// unlocked, boxes 0 and 1 stay locked, and box 2 is emptied and focused for the next
		// digit.
		inputCount--;
		if (inputCount != -1) {
			if (inputCount + 1 < boxes.size()) {
				boxes.get(inputCount + 1).setFocusable(false);
			}
			for (int i = inputCount; i < PASSWORD_LENGTH; i++) {
				clearBox(i);
			}
			// 将全部以前字符锁定(无法获取输入焦点)，并设置为背景便于输入图片。
			for (int i = 0; i <= inputCount - 1; i++) {
				lockBox(i);
			}
		
			boxes.get(inputCount).getEditableText().clear();
			boxes.get(inputCount).setFocusable(true);
			boxes.get(inputCount).setFocusableInTouchMode(true);
			boxes.get(inputCount).requestFocus();
		} else {
			// Reached only when called at 0. The count returns to 0, and box 0 has its task
			// removed and is unlocked, but its text is not cleared.
			inputCount = 0;
			boxes.get(inputCount).removeCallbacks(clearTasks.get(0));
			boxes.get(inputCount).setBackgroundResource(TRANSPARENT_COLOR);
			boxes.get(inputCount).setTextColor(TEXT_COLOR);
		}
	        
	}

	private void setListener(Context context) {
		initTextWatcher(context);
		for (int i = 0; i < boxes.size(); i++) {
			boxes.get(i).setOnKeyListener(this);
			boxes.get(i).setOnClickListener(this);
			boxes.get(i).setDelKeyEventListener(this);
			boxes.get(i).addTextChangedListener(textWatcher);
		}

	}

	private void initTextWatcher(Context context) {
		textWatcher = new PasswordDigitWatcher(this);
	}
	
	/**
	 * 锁定最后一个已输入框之前的所有输入框
	 */
	final void refreshBoxes() {
		// Leaves the last filled box out, so its digit stays visible until its own delay runs;
		// with inputCount 4 only boxes 0 to 2 are locked.
		for (int i = 0; i < inputCount - 1; i++) {
			lockBox(i);
		}
	}

	/**
	 * 锁定输入框,无法获取输入焦点,并设置背景便于图片替代
	 * 
	 * @param index
	 */
	private void lockBox(int index) {
		// Indexes of 6 and above are ignored here; clearBox has no such guard and needs 0 to 5.
		if (index < PASSWORD_LENGTH) {
			boxes.get(index).removeCallbacks(clearTasks.get(index));
			boxes.get(index).setBackgroundResource(LOCK_DRAWABLE);
			boxes.get(index).setTextColor(TRANSPARENT_COLOR);
		}
	}

	private void clearBox(int index) {
		boxes.get(index).removeCallbacks(clearTasks.get(index));
		boxes.get(index).setBackgroundResource(TRANSPARENT_COLOR);
		boxes.get(index).setTextColor(TEXT_COLOR);
	} 
	/**
	 * 获取编辑框中的数字
	 */
	public String getEditNumber() {
		// Locking only makes the text transparent, so locked digits are still read. Fewer filled
		// boxes give a shorter string; for example, three digits give a three-character value.
		String value;
		String one = firstBox.getText().toString();
		String two = secondBox.getText().toString();
		String three = thirdBox.getText().toString();
		String four = fourthBox.getText().toString();
		String five=   fifthBox.getText().toString();
		String six= sixthBox.getText().toString();
		value = one + two + three + four+five+six;
		return value;
	}

	@Override
	public void onClick(View v) {
		// A tap on any box sends focus to the next empty box, so earlier digits cannot be edited
		// in place.
		switch (v.getId()) {
		case R.id.one:
			setCurrentFocus(v);
			break;
		case R.id.two:
			setCurrentFocus(v);
			break;
		case R.id.three:
			setCurrentFocus(v);
			break;
		case R.id.four:
			setCurrentFocus(v);
			break;
		case R.id.five:
			setCurrentFocus(v);
			break;
		case R.id.six:
			setCurrentFocus(v);
			break;
		default:
			break;
		}
	}
	@Override
	public void setOnKeyListener(View.OnKeyListener l) {
		super.setOnKeyListener(l);
	}


	/**
	 * 获取当前获得焦点位置，获取输入焦点后,以防不获取焦点,提供设置焦点
	 * 
	 * @param v
	 *            :当前focus对象
	 */
	private void setCurrentFocus(View v) {
		// Once all six boxes are filled, focus stays on the last box.
		if (inputCount >= 6) {
			boxes.get(5).requestFocus();
		} else {
			boxes.get(inputCount).requestFocus();
		}
	}
}
