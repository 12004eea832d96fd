/*
 * Static helpers for forms: checks for phone numbers, passwords and ID numbers, number parsing
 * with a fallback, amount and phone formatting, and JSON maps and merging. The parse helpers catch
 * every exception, so null and bad text both give the default. The JSON helpers go through toJson,
 * which turns text that is not an object into an empty one.
 */
package com.prilefen.dotbaby.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入校验、数字解析与格式化、JSON参数拼接
 */
public class NumberUtils {

	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}

	/**
	 * 空或只有空白
	 */
	public static boolean isBlank(CharSequence text) {
		return text == null || text.toString().trim().length() == 0;
	}

	/**
	 * 11位手机号，1开头，第二位3-9
	 */
	public static boolean isPhoneNumber(String phone) {
		// matches covers the whole string, so a number carrying formatPhone's spaces fails.
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	/**
	 * 登录密码和交易密码都是6~18位
	 */
	public static boolean isValidPassword(String password) {
		return password != null && password.length() >= 6 && password.length() <= 18;
	}

	/**
	 * 18位身份证号（末位校验码，X不分大小写）或15位旧号
	 */
	public static boolean isIdCard(String id) {
		if (id == null) {
			return false;
		}
		// Fifteen digits pass with no checksum.
		if (id.matches("\\d{15}")) {
			return true;
		}
		if (!id.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		// Each of the first 17 digits is multiplied by its weight; sum % 11 then indexes the
		// string below for the expected last character, e.g. a remainder of 2 wants X.
		int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		// toUpperCase lets a lower-case x pass.
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/**
	 * 按3-4-4分组："13800138000" -> "138 0013 8000"，输入中途也可用
	 */
	public static String formatPhone(String phone) {
		if (phone == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < phone.length(); i++) {
			// Spaces go in before index 3 and 7, so partial input works too: "1380" gives "138 0".
			if (i == 3 || i == 7) {
				sb.append(' ');
			}
			sb.append(phone.charAt(i));
		}
		return sb.toString();
	}

	/**
	 * "13800138000" -> "138****8000"，不足11位原样返回
	 */
	public static String maskPhone(String phone) {
		if (phone == null || phone.length() < 11) {
			return phone == null ? "" : phone;
		}
		// Keeps the first 3 and last 4 characters; a 12-character value "138001380001" gives
		// "138****0001".
		return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}

	public static double parseDouble(String text, double defValue) {
		try {
			// trim is inside the try, so null text also lands in the catch.
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return defValue;
		}
	}

	public static float parseFloat(String text, float defValue) {
		try {
			return Float.parseFloat(text.trim());
		} catch (Exception e) {
			return defValue;
		}
	}

	public static int parseInt(String text, int defValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return defValue;
		}
	}

	/**
	 * 数字文本与value比较，不能解析的按0算
	 */
	public static int compare(String text, double value) {
		return Double.compare(parseDouble(text, 0), value);
	}

	/**
	 * 两位小数、舍去多余位数、无分组，可再被解析："80" -> "80.00"，1.239 -> "1.23"
	 */
	public static String formatAmount(double amount) {
		// BigDecimal.valueOf starts from the double's shortest decimal text, so 1.1 gives "1.10",
		// not "1.09"; DOWN cuts toward zero, so -1.239 gives "-1.23".
		return BigDecimal.valueOf(amount).setScale(2, RoundingMode.DOWN).toPlainString();
	}

	/**
	 * 显示用金额：千位分组、两位小数、舍去："1234567.891" -> "1,234,567.89"
	 */
	public static String formatMoney(double amount) {
		// A new DecimalFormat follows the default locale, whose grouping and decimal marks may
		// differ from "," and ".".
		DecimalFormat format = new DecimalFormat("#,##0.00");
		format.setRoundingMode(RoundingMode.DOWN);
		return format.format(BigDecimal.valueOf(amount));
	}

	/**
	 * 页面文本里的"\n"字样换成换行，null得到""
	 */
	public static String formatText(String text) {
		return text == null ? "" : text.replace("\\n", "\n");
	}

	/**
	 * 分享渠道编号："0,2|3" -> [0, 2, 3]；空串得到空表（即全部渠道）
	 */
	public static List<Integer> parseChannels(String channels) {
		List<Integer> list = new ArrayList<Integer>();
		if (channels != null) {
			// Any run of non-digits separates; a leading separator leaves an empty first part,
			// which is skipped.
			for (String part : channels.split("[^0-9]+")) {
				if (part.length() > 0) {
					list.add(Integer.valueOf(part));
				}
			}
		}
		return list;
	}

	/**
	 * JSON对象转成文本键值表；不是JSON对象时得到空表
	 */
	public static Map<String, String> parseMap(String json) {
		Map<String, String> map = new HashMap<String, String>();
		JSONObject object = toJson(json);
		for (Iterator<String> keys = object.keys(); keys.hasNext();) {
			String key = keys.next();
			// Values of any type are kept as text, e.g. the number 5 becomes "5".
			map.put(key, object.optString(key));
		}
		return map;
	}

	/**
	 * 把second的字段并入first（同名时second优先），返回合并后的JSON文本；不是JSON对象的一方按空对象算
	 */
	public static String mergeJson(String first, String second) {
		JSONObject result = toJson(first);
		JSONObject extra = toJson(second);
		try {
			for (Iterator<String> keys = extra.keys(); keys.hasNext();) {
				String key = keys.next();
				// put replaces an existing key, so second wins; a JSONException leaves only the
				// keys copied so far.
				result.put(key, extra.get(key));
			}
		} catch (JSONException e) {
		}
		return result.toString();
	}

	/**
	 * Null or text that is not a JSON object gives a new empty object.
	 */
	private static JSONObject toJson(String json) {
		try {
			return new JSONObject(json);
		} catch (Exception e) {
			return new JSONObject();
		}
	}
}
