/*
 * Holds the client's service addresses as mutable static strings: a host, an API version prefix, a
 * protocol, numbered and named endpoint paths, and external web page links. Each endpoint path is
 * built once, at class initialization, by joining apiVersion, pathSeparator and a file name, so
 * with the defaults the login entry becomes "ddsc/v1/login.html". These paths carry no scheme or
 * host, so the caller must add those. The fields are not final and are initialized in textual
 * order, so reassigning apiVersion or pathSeparator after the class loads leaves every path
 * already built unchanged. The web page links are built separately, from protocol and a web host
 * of their own.
 */
package com.prilefen.dotbaby.http.request.base;

/**
 * Every member is a public static field, so callers read values as ServiceUrls.NAME, and a
 * reassignment anywhere is seen by all later readers in the process.
 */
public class ServiceUrls {
	
	//是否开启调试模式
	public static boolean debugEnabled = false;
	
	// 服务器地址(正式)
	public static String host = "service.examplefin.example";
	// 版本号前缀
	public static String apiVersion = "ddsc/v1";
	/**
	 * Carries the "://" separator itself, so it can be put straight in front of a bare host name.
	 * In this class it is joined only to the web host in webBaseUrl, never to host. Changing it
	 * later does not rebuild webBaseUrl or the page links built from it.
	 */
	public static String protocol = "https://";
	// 路径分隔符
	public static String pathSeparator = "/";

	/**
	 * ************************************* 服务页面地址配置
	 * *********************************
	 */
	// 系统升级提示
	public static String page30073Url = apiVersion + pathSeparator
			+ "30073.html";
	// 用户反馈
	public static String page30092Url = apiVersion + pathSeparator
			+ "30092.html";
	// 创建录音定期
	public static String page30094Url = apiVersion + pathSeparator
			+ "30094.html";
	// 订阅产品列表
	public static String page30090Url = apiVersion + pathSeparator
			+ "30090.html";
	// 删除定期宝
	public static String page30091Url = apiVersion + pathSeparator
			+ "30091.html";
	//获取所有产品信息
	public static String page30068Url = apiVersion + pathSeparator
			+ "30068.html";
	//获取某日的产品信息
	public static String page30054Url = apiVersion + pathSeparator
			+ "30054.html";
	//获取某产品的某一天的收益数据
	public static String page30057Url = apiVersion + pathSeparator
			+ "30057.html";
	//获取某产品的30天收益率
	public static String page30061Url = apiVersion + pathSeparator
			+ "30061.html";
	//获取某产品的七日日前收益率
	public static String page30059Url = apiVersion + pathSeparator
			+ "30059.html";
	//获取所有产品的基本信息
	public static String page30103Url = apiVersion + pathSeparator
			+ "30103.html";
	//获取某基金产品的详细信息
	public static String page30101Url = apiVersion + pathSeparator
			+ "30101.html";
	//获取某基金的基金净值增长
	public static String page30201Url = apiVersion + pathSeparator
			+ "30201.html";
	//获取所有银行卡的信息
	public static String page30202Url = apiVersion + pathSeparator
			+ "30202.html";
	//根据用户的某产品获取某天的收益信息（但这个不是T+1的结果）
	public static String page30102Url = apiVersion + pathSeparator
			+ "30102.html";
	//获取投资大师个人投资详情
	public static String page30104Url = apiVersion + pathSeparator
			+ "30104.html";
	//获取所有投资大师 的汇总数据
	public static String page30105Url = apiVersion + pathSeparator
			+ "30105.html";
	
	
	
	//获取所有产品的主要信息
	public static String page30010Url =  apiVersion + pathSeparator
			+ "30010.html";
	//获取某产品的详细信息
	public static String page30019Url =  apiVersion + pathSeparator
			+ "30019.html";
	//获取产品的每日收益信息
	public static String page30070Url =  apiVersion + pathSeparator
			+ "30070.html";
	//同步的持仓收益接口(结构和异步基本一样)
	public static String page30071Url =  apiVersion + pathSeparator
			+ "30071.html";
	//获取某产品的收益信息
	public static String page30029Url =  apiVersion + pathSeparator
			+ "30029.html";
	//获取所有关联产品信息(产品和个人最后交易时间)
	public static String page30080Url =  apiVersion + pathSeparator
			+ "30080.html";
	//获取某投资者对应某产品的档案信息
	public static String page30006Url =  apiVersion + pathSeparator
			+ "30006.html";
	//根据用户某产品的持仓获取某天的收益信息（结果是T+1的）
	public static String page30065Url =  apiVersion + pathSeparator
			+ "30065.html";
	//获取关联某产品的日前收益（微信年化、七日年化）
	public static String page30067Url =  apiVersion + pathSeparator
			+ "30067.html";
	//某用户某产品的历史收益
	public static String page30066Url =  apiVersion + pathSeparator
			+ "30066.html";
	//获取某用户某产品的最大交易时间和最大成交时间
	public static String page30058Url =  apiVersion + pathSeparator
			+ "30058.html";
	//获取短信验证码接口
	public static String page30012Url =  apiVersion + pathSeparator
			+ "30012.html";
	//注册用户
	public static String page30013Url =  apiVersion + pathSeparator
			+ "30013.html";
	//获取手机号唯一性
	public static String page30042Url =  apiVersion + pathSeparator
			+ "30042.html";
	//获取用户银行卡信息
	public static String page30053Url =  apiVersion + pathSeparator
			+ "30053.html";
	//添加银行卡
	public static String page30051Url =  apiVersion + pathSeparator
			+ "30051.html";
	//获取设置交易密码招行验证码接口（出招行密码改变外）
	public static String page30043Url =  apiVersion + pathSeparator
			+ "30043.html";
	//删除银行卡信息
	public static String page30009Url =  apiVersion + pathSeparator
			+ "30009.html";
	//获取某用户某产品的待确认和正常的份额
	public static String page30056Url =  apiVersion + pathSeparator
			+ "30056.html";
	//根据订单请求快钱授权码
	public static String page30036Url =  apiVersion + pathSeparator
			+ "30036.html";
	//同步的某银行卡的交易上限提示接口（及銀行提示請次日購買快钱卡）
	public static String page30030Url =  apiVersion + pathSeparator
			+ "30030.html";
	//同步的银行卡交易记录
	public static String page30033Url =  apiVersion + pathSeparator
			+ "30033.html";
	//获取某银行的交易上限、卡号类型等信息
	public static String page30049Url =  apiVersion + pathSeparator
			+ "30049.html";
	//认购接口(结构和异步基本一样)
	public static String page30031Url =  apiVersion + pathSeparator
			+ "30031.html";
	//申购接口(结构和异步基本一样)
	public static String page30034Url =  apiVersion + pathSeparator
			+ "30034.html";
	//创建金钱宝
		public static String page30032Url =  apiVersion + pathSeparator
				+ "30032.html";
		//修改金钱宝
		public static String page30035Url =  apiVersion + pathSeparator
				+ "30035.html";
		//赎回接口(结构和异步基本一样)
		public static String page30039Url =  apiVersion + pathSeparator
				+ "30039.html";
		//查询订单流水的明细
		public static String page30044Url =  apiVersion + pathSeparator
				+ "30044.html";
		//获取流水详情
		public static String page30045Url =  apiVersion + pathSeparator
				+ "30045.html";
		//获取当前用户和该产品的当前交易状态（如：交易较多，正在处理，青次晚购买等）
		public static String page30046Url =  apiVersion + pathSeparator
				+ "30046.html";
		//设置金钱宝账户属性的接口
		public static String page30062Url =  apiVersion + pathSeparator
				+ "30062.html";
		//获取某金钱宝账户的属性设置情况
		public static String page30064Url =  apiVersion + pathSeparator
				+ "30064.html";
		//同步用户投资状态
		public static String page30041Url =  apiVersion + pathSeparator
				+ "30041.html";
		//发起绑卡操作
		public static String page30099Url =  apiVersion + pathSeparator
				+ "30099.html";
		//获取某基金产品的基金净值增长率
		public static String page30069Url =  apiVersion + pathSeparator
				+ "30069.html";
		//查询银行卡绑定信息
		public static String page30254Url =  apiVersion + pathSeparator
				+ "30254.html";
		
		//理财经验-列表
		public static String page30095Url =  apiVersion + pathSeparator
				+ "30095.html";
		//理财经验-某ID的详细内容
		public static String page30097Url =  apiVersion + pathSeparator
				+ "30097.html";
		
		//获取APP版本信息
		public static String page30098Url =  apiVersion + pathSeparator
				+ "30098.html";
		//Android获取安装包或更新包下载地址
		public static String page30100Url =  apiVersion + pathSeparator
				+ "30100.html";

	// 按名称的服务地址: apiVersion + pathSeparator + "<名称小写>.html"
	public static String ACCOUNT_INFO = apiVersion + pathSeparator + "account_info.html";
	/**
	 * Like every named entry, this is a relative path. With the defaults it is
	 * "ddsc/v1/account_items.html", and the caller must prefix the scheme and host.
	 */
	public static String ACCOUNT_ITEMS = apiVersion + pathSeparator + "account_items.html";
	/**
	 * A new entry must be declared below apiVersion and pathSeparator, because the compiler
	 * rejects an initializer that reads a static field by simple name before that field's
	 * declaration.
	 */
	public static String APP_CONFIG = apiVersion + pathSeparator + "app_config.html";
	public static String AUTO_BUY = apiVersion + pathSeparator + "auto_buy.html";
	/**
	 * Differs from BANK_LIST on the next line only by "_card". The two resolve to
	 * "ddsc/v1/bank_card_list.html" and "ddsc/v1/bank_list.html", so swapping them sends the
	 * request to the other path.
	 */
	public static String BANK_CARD_LIST = apiVersion + pathSeparator + "bank_card_list.html";
	public static String BANK_LIST = apiVersion + pathSeparator + "bank_list.html";
	public static String BIZ_PAGE_LIST = apiVersion + pathSeparator + "biz_page_list.html";
	public static String CARD_CHANGE = apiVersion + pathSeparator + "card_change.html";
	/**
	 * Each of the password entries here and below (CHANGE_PAY_PWD, PAYOFF_PWD, SET_PAY_PWD) maps
	 * to its own file name, so each one is a separate path and none falls back to another.
	 */
	public static String CHANGE_LOGIN_PWD = apiVersion + pathSeparator + "change_login_pwd.html";
	public static String CHANGE_PAY_PWD = apiVersion + pathSeparator + "change_pay_pwd.html";
	/**
	 * CITY_LIST and DISTRICT_LIST resolve to "ddsc/v1/city_list.html" and
	 * "ddsc/v1/district_list.html". Nothing in this class links one to the other.
	 */
	public static String CITY_LIST = apiVersion + pathSeparator + "city_list.html";
	public static String DISTRICT_LIST = apiVersion + pathSeparator + "district_list.html";
	public static String HOME_BANNER = apiVersion + pathSeparator + "home_banner.html";
	public static String ITEM_BIZ = apiVersion + pathSeparator + "item_biz.html";
	/**
	 * With the defaults this resolves to "ddsc/v1/login.html". If apiVersion is set to "ddsc/v2"
	 * before the class initializes, it becomes "ddsc/v2/login.html". If apiVersion is set after
	 * initialization, the value stays "ddsc/v1/login.html".
	 */
	public static String LOGIN = apiVersion + pathSeparator + "login.html";
	public static String MOBILE = apiVersion + pathSeparator + "mobile.html";
	public static String PAYOFF_PWD = apiVersion + pathSeparator + "payoff_pwd.html";
	public static String PUSH_REG_ID = apiVersion + pathSeparator + "push_reg_id.html";
	public static String REDEEM = apiVersion + pathSeparator + "redeem.html";
	public static String SET_PAY_PWD = apiVersion + pathSeparator + "set_pay_pwd.html";
	/**
	 * TRADE_ITEM and TRADE_ITEM_INFO differ only by the "_info" suffix, which gives
	 * "ddsc/v1/trade_item.html" and "ddsc/v1/trade_item_info.html".
	 */
	public static String TRADE_ITEM = apiVersion + pathSeparator + "trade_item.html";
	public static String TRADE_ITEM_INFO = apiVersion + pathSeparator + "trade_item_info.html";
	public static String UPLOAD_LOG = apiVersion + pathSeparator + "upload_log.html";
	public static String USER_STATUS = apiVersion + pathSeparator + "user_status.html";
	/**
	 * VERIFY_IDENTITY and VERIFY_MOBILE build "ddsc/v1/verify_identity.html" and
	 * "ddsc/v1/verify_mobile.html", so they are two separate paths.
	 */
	public static String VERIFY_IDENTITY = apiVersion + pathSeparator + "verify_identity.html";
	public static String VERIFY_MOBILE = apiVersion + pathSeparator + "verify_mobile.html";
	/**
	 * Resolves to "ddsc/v1/version.html". This is a different path from the numbered page30098Url,
	 * which builds "ddsc/v1/30098.html".
	 */
	public static String VERSION = apiVersion + pathSeparator + "version.html";
	/**
	 * Unlike the entries above, the name is camel case and the file name has no underscore, so the
	 * path is "ddsc/v1/bindmobile.html", not one derived by lower-casing the field name.
	 */
	public static String bindMobileUrl = apiVersion + pathSeparator + "bindmobile.html";

	/**
	 * **************************************** 静态页面配置
	 * **********************************
	 */
	// 微博地址
	public static String weiboUrl = "http://m.weibo.cn/d/examplefin";
	// 腾讯微博地址
	public static String tencentWeiboUrl = "http://t.qq.com/examplefin";
	// 公司网址(官网)
	public static String websiteUrl = "https://www.examplefin.example/";
	// web服务器地址
	public static String webBaseUrl = protocol + "web.examplefin.example";
	// 动态页面Url
	public static String dynamicPageUrl = webBaseUrl + "/dddynamic/dddynamic.html";
	// 活动页Url
	public static String activityPageUrl = webBaseUrl + "/activity.html";
	// 邀请者页
	public static String inviteUserPageUrl = webBaseUrl + "/inviteuser/index.html";

}
