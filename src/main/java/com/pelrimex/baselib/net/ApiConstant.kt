/*
 * Gathers in one object the endpoint paths, complete service URLs, and the request parameter and
 * header names that networking code builds requests from. Entries starting with a slash are
 * relative paths to be joined onto a base URL, while entries that carry a scheme are used whole.
 * The market-comment URLs are built at compile time from the audit URL with the type already
 * fixed, and they end in an empty packagename= so the caller appends the package name. The only
 * mutable member is isRegister, a process-wide flag that any caller can read or set.
 */
package com.pelrimex.baselib.net

/**
 * @description 用于存放http请求的常量
 */
object ApiConstant {
    // 注册
    const val REGISTER = "/service/commonInitConfig"
    /**
     * Both base URLs end without a slash and the paths begin with one, so plain concatenation such
     * as BASE_URL + USER_INFO yields exactly one separator.
     */
    const val REGISTER_BASE_URL = "https://callback.gamehub.example"
    const val BASE_URL = "https://app.gamehub.example"

    //用户协议
    const val USER_PROTOCOL = "https://xy.gamehub.example/userAgreement?a=celjssmb"

    //获取服务信息
    const val USER_INFO = "/papp/getuserinfo"

    //获取验证码
    const val GET_VERIFY = "/papp/getauthcode"
    const val LOG_OUT = "/papp/logout"

    //验证
    const val CHECK_VERIFY = "/papp/checkcode"

    //商品列表
    const val GOODS_LIST = "/papp/listgoods"

    //商品下单
    const val ADD_ORDER = "/papp/addorder"

    // 发照片到百度
    const val GROUP_IDENTIFY_URL ="https://aip.baidubce.com/api/v1/solution/direct/imagerecognition/combination"

    //退订接口
    const val RENEWAL_UNSUBSCRIBE = "/papp/orderrefund"

    //提交权益续费退款原因
    const val RENEWAL_REASON = "/papp/logrefundreason"

    //查询是否有未签约的续费协议
    const val UN_SIGN_AGREEMENT = "/papp/unsignagreement"

    //查询是否审核
    const val T_VIP_INFO = "/papp/gettvipinfo"

    //签约协议
    const val VIP_EXCHANGE = "/papp/dealyorder"

    //vip协议
    const val VIP_PROTOCOL = "https://static.gamehub.example/about/celjssmb/vip_com.prilabex.celjssmb.html"

    //隐私政策
    const val PRIVACY_POLICY = "https://xy.gamehub.example/privacyAgreement?a=celjssmb"

    //vip协议
    const val VIP_HUAWEI_PROTOCOL = "https://xy.gamehub.example/vipAgreement?a=celjssmb"

    //退款申请接口
    const val OFF_REFUND = "/papp/offrefund"

    //是否已登陆
    var isRegister: Boolean = false
    // 记录使用次数
    const val RECORD_USE_COUNT = "/papp/reportusecount"

    /**
     * Unlike the other bases this one ends in a slash, so anything appended to it should not begin
     * with one.
     */
    const val measure_number = "https://aiopen.zhongzaiyuntu.com/rest/v1/"


    //激活接口
    const val USER_ACTIVE_REPORT = "/service/activate"

    //行为路径埋点
    const val BEHAVIOR_REPORT = "/service/paybehavelog"

    //实名接口开关
    const val REAL_NAME_SHOW = "/service/realnameshow"

    //注册埋点
    const val REPORT_APP = "https://callback.gamehub.example/service/reportapp"

    // 漏斗事件请求
    const val FUNNEL_EVENT_REPORT_URL ="https://callback.gamehub.example/service/reportevent"

    // 用于发后台错误
    const val LOG_DUAN_TIAN ="https://log.errlog.example:8082/translationao"

    //检查是否被审核
    const val CHECK_AUDIT_URL = "https://as.appsettings.example/AppSettings.ashx"

    //检查应用市场是否以及好评 //参数 packagename=pkg type=63
    const val CHECK_MARKET_COMMENT = "${CHECK_AUDIT_URL}?type=63&packagename="
    //上传应用市场的评论结果  参数 packagename=pkg type=64
    const val REPORT_MARKET_COMMENT = "${CHECK_AUDIT_URL}?type=64&packagename="

    // 上传
    const val YD_URL_UPLOAD ="https://openapi.youdao.com/file_convert/upload"
    // 下载
    const val YD_URL_DOWNLOAD ="https://openapi.youdao.com/file_convert/download"
    // 查询
    const val YD_URL_QUERY ="https://openapi.youdao.com/file_convert/query"

    /**
     * Each value is the literal field name sent to the server, which sometimes differs from the
     * Kotlin name: phoneNum sends num, timeSpan sends timespan and goodsGroupId sends
     * goodsgroupId.
     */
    object Params {
        const val key = "key"
        const val acsParam = "acsparam"
        const val channel = "channel"// 渠道号
        const val appCode = "appCode"
        const val v = "v"// 版本号
        const val timeSpan = "timespan"//时间戳
        const val sign = "sign"// 签名
        const val code = "code"// 验证码
        const val phoneNum = "num"
        const val type = "type"
        const val param = "param"
        const val payType = "payType"// 支付类型
        const val goodsGroupId = "goodsgroupId"// 商品Id
        const val isAgreement="isAgreement"// 是否签约协议
        const val reason="reason"// 原因
        const val isTest="isTest"// 是否是测试
        const val isPassAudit = "isPassAudit"
        const val price = "price"
        const val userCode = "userCode"// 用户Id
        const val eventId = "eventid" // 事件ID
    }

    /**
     * Standard HTTP header names.
     */
    object Headers {
        const val contentType = "Content-Type"
        const val userAgent = "User-Agent"
    }
}
