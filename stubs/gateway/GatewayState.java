package gateway;

import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Everything the stand-in gateway knows, in memory: accounts, login sessions, SMS challenges, the
 * keys each device exchanged, the OMS catalogue and the stat posts received.
 */
public final class GatewayState {

    /** Seconds a login token stays valid (sent to the client as expiresIn). */
    public static final int SESSION_SECONDS = 7200;
    /** A first send of an SMS code for the same phone and purpose is refused this long after the last. */
    public static final long SMS_INTERVAL_MS = 60_000L;
    /** Wrong passwords in a row that lock an account. */
    public static final int MAX_FAILED_LOGINS = 5;

    public static final class Account {
        public final String phone;
        public volatile String password;
        public volatile String name;
        public final String memberCode;
        public volatile String memberType = "1";
        public volatile String idCardNo = "";
        public volatile boolean realNameVerified;
        public volatile String payPassword;
        public volatile String securityQuestion = "";
        public volatile String securityAnswer = "";
        public final String creationDate;
        public volatile int loginCount;
        public volatile int failedLogins;
        /** Wrong pay passwords in a row at the cashier (PayHandlers). */
        public volatile int payPasswordErrors;
        /** Wallet balance in fen, authentications beyond the real name, bound e-mail, occupation id. */
        public volatile long balanceFen;
        /** Account level 1..3 (III highest) as last set; AccountHandlers.level raises it with the authentications. */
        public volatile int acctLevel = 1;
        public volatile boolean faceVerified;
        public volatile boolean diplomaVerified;
        public volatile boolean drivingLicenceVerified;
        public volatile String email = "";
        /** Whether the e-mail's verification mail was followed (the seeded addresses); a new binding waits for it. */
        public volatile boolean emailVerified;
        public volatile String occupation = "";
        /** When an unfreeze application with photos was filed (yyyy-MM-dd HH:mm:ss), or null. */
        public volatile String unfreezeAppliedAt;
        /** The id of the uploaded picture set as the member's photo (M344), or "". */
        public volatile String photo = "";
        /** When the security card was last changed with uploaded material (M351), "" if never: the change is under review. */
        public volatile String securityCardChangedAt = "";
        /** The ID-card photo authentication (M325): "-1" none, "0" under review, "1" passed. */
        public volatile String idCardStatus = "-1";
        /** The last video witness (ProfileHandlers' video server): "" none, "1" passed, "0" refused; when; how many. */
        public volatile String videoResult = "";
        public volatile long videoAt;
        public volatile int videoTries;
        /** When the account last passed an identity check for a password recovery (SecurityHandlers), in ms. */
        public volatile long identityCheckedAt;
        /** Fingerprint payment (SecurityHandlers M298-M301): the challenge sent, the device key registered and its id. */
        /** An older account still to be merged into this one (ProfileHandlers M318/M319), or null. */
        public volatile ProfileHandlers.Conflict mergeConflict;
        public volatile String fingerprintChallenge;
        public volatile String fingerprintKey;
        public volatile String fingerprintKeyId;
        /** The devices the account logged in on and verified (of the seeds' earlier logins, only 18800188000's phone is kept). */
        public final java.util.Set<String> devices = java.util.concurrent.ConcurrentHashMap.newKeySet();
        /** The gesture login records the app uploaded (M315), one "loginType loginTime wifiName wifiDomain loginResult" each. */
        public final List<String> loginRecords = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Bank cards bound to the account, in binding order (CardHandlers). */
        public final List<Card> cards = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Cards the banks hold under the account's real name (M328 lists those not bound here). */
        public final List<Card> bankHeldCards = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The user's vouchers not yet used (PayHandlers). */
        public final List<PayHandlers.Voucher> vouchers = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Purchases on credit, oldest first (CreditHandlers). */
        public final List<CreditHandlers.CreditOrder> creditOrders = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The loan products (KYD, KYH, KYZ) the account applied for (M198 businessType "2"). */
        public final java.util.Set<String> loansOpened = java.util.concurrent.ConcurrentHashMap.newKeySet();
        /** Wealth holdings in yuan by product: kll, fixed, subscribed, insurance, fund, pe (CreditHandlers). */
        public final Map<String, java.math.BigDecimal> holdings = new ConcurrentHashMap<>();
        /** The bound card credit orders are repaid from by themselves, or null when that is off (CreditHandlers). */
        public volatile String autoRepayCardId;
        /** Repayments of credit orders, newest first (CreditHandlers). */
        public final List<CreditHandlers.Repayment> repayments = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Investments the user made, oldest first (CreditHandlers records them; BillHandlers lists them, M338/M292). */
        public final List<BillHandlers.Investment> investments = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The money moved into (less what left) the investment account (kll) on each day, yyyy-MM-dd (FinTransferHandlers.move). */
        public final Map<String, java.math.BigDecimal> kllMoves = new ConcurrentHashMap<>();
        /** Whether the user accepted the investment account's agreement (FinTransferHandlers, M291/M283). */
        public volatile boolean investAgreed;
        /** The products whose purchase agreement the user signed (WealthOrderHandlers, M242). */
        public final java.util.Set<String> productAgreements = ConcurrentHashMap.newKeySet();
        /** Fixed-term wealth products held, principal in yuan by product code (WealthHandlers; their sum is holdings "fixed"). */
        public final Map<String, java.math.BigDecimal> fixedHoldings = new java.util.concurrent.ConcurrentSkipListMap<>();
        /** The day each fixed holding began earning (WealthHandlers), yyyy-MM-dd by product code. */
        public final Map<String, String> holdingSince = new ConcurrentHashMap<>();
        /** The user's offers of held fixed products to other investors, oldest first (WealthHandlers M343/M348). */
        public final List<WealthHandlers.TransferApplication> transferApplications = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Where each fixed holding's interest goes, "1" the investment account or "2" the card, by product (WealthHandlers M350). */
        public final Map<String, String> interestTypes = new ConcurrentHashMap<>();
        /** Orders of fixed products still subscribing, oldest first (WealthOrderHandlers M174). */
        public final List<WealthOrderHandlers.Subscription> subscriptions = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The account's credit application (CreditApplyHandlers), or null when it never applied. */
        public volatile CreditApplyHandlers.Application creditApplication;

        Account(String phone, String password, String name, String memberCode) {
            this.phone = phone;
            this.password = password;
            this.name = name;
            this.memberCode = memberCode;
            this.creationDate = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        }

        public boolean isLocked() {
            return failedLogins >= MAX_FAILED_LOGINS;
        }
    }

    /** One bound bank card. */
    public static final class Card {
        public final String pan;
        public final String bankId;
        public final String bankName;
        /** "1" credit, "2" debit. */
        public final String cardType;
        public final String phone;
        public final String id;
        public volatile boolean safeCard;
        /** The card's area (province and city codes, M075) and branch, as the binding or a re-bind (M269) gives them. */
        public volatile String province;
        public volatile String city;
        public volatile String branchBank;
        /** The money moved with this card (top-ups from it, withdrawals to it), oldest first: its bill (M337). */
        public final List<BillHandlers.CardMove> moves = new java.util.concurrent.CopyOnWriteArrayList<>();

        public Card(String pan, String bankId, String bankName, String cardType, String phone, String id) {
            this.pan = pan;
            this.bankId = bankId;
            this.bankName = bankName;
            this.cardType = cardType;
            this.phone = phone;
            this.id = id;
        }

        /** First six and last four digits with stars between, e.g. 622202******1234. */
        public String shortPan() {
            return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
        }
    }

    /** A card binding waiting for its SMS code (M268 -> M269), with the holder's name and ID number. */
    static final class PendingBind {
        final Card card;
        final String holder;
        final String idNo;

        PendingBind(Card card, String holder, String idNo) {
            this.card = card;
            this.holder = holder;
            this.idNo = idNo;
        }
    }

    static final class Session {
        final String token;
        final String phone;
        final String device;
        final String refreshToken;
        final long expiresAt;
        volatile boolean replaced;

        Session(String token, String phone, String device, String refreshToken, long expiresAt) {
            this.token = token;
            this.phone = phone;
            this.device = device;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    static final class SmsChallenge {
        final String token;
        final String phone;
        final String purpose;
        volatile String code;
        volatile long sentAt;
        volatile boolean verified;
        volatile int attempts;

        SmsChallenge(String token, String phone, String purpose) {
            this.token = token;
            this.phone = phone;
            this.purpose = purpose;
        }
    }

    static final class DeviceKeys {
        final String aesKey;
        final PublicKey clientKey;

        DeviceKeys(String aesKey, PublicKey clientKey) {
            this.aesKey = aesKey;
            this.clientKey = clientKey;
        }
    }

    /** One OMS zip the server offers (M255). */
    public static final class OmsZip {
        public final String id;
        public final String url;
        public final String md5;

        public OmsZip(String id, String url, String md5) {
            this.id = id;
            this.url = url;
            this.md5 = md5;
        }
    }

    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, SmsChallenge> challenges = new ConcurrentHashMap<>();
    final Map<String, DeviceKeys> deviceKeys = new ConcurrentHashMap<>();
    final Map<String, String> lastSmsCode = new ConcurrentHashMap<>();
    final Map<String, PendingBind> pendingBinds = new ConcurrentHashMap<>();
    /** Merchant orders the cashier pays, by outTradeNo (PayHandlers.openOrder). */
    public final Map<String, PayHandlers.PayOrder> payOrders = new ConcurrentHashMap<>();
    /** Prepaid cards applied for (M276), by card number (ServiceHandlers). */
    public final Map<String, ServiceHandlers.PrepaidCard> prepaidCards = new ConcurrentHashMap<>();
    /** Transfers between users and payments to a personal QR code, by their order's outTradeNo (MoneyHandlers). */
    public final Map<String, MoneyHandlers.Transfer> transfers = new ConcurrentHashMap<>();
    /** Personal receive codes (M142 business type 2): code -> {payee phone, amount in fen or "", reason}. */
    public final Map<String, String[]> receiveCodes = new ConcurrentHashMap<>();
    /** Quick payments to a member by phone or e-mail (QuickPayHandlers M219), oldest first. */
    public final List<QuickPayHandlers.QuickPayment> quickPayments = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Payment codes issued (code to payer's phone), each payer's pay methods in order (default first) and password-free limit. */
    public final Map<String, String> payCodes = new ConcurrentHashMap<>();
    public final Map<String, List<String>> payMethodOrder = new ConcurrentHashMap<>();
    public final Map<String, Long> freePwdLimitFen = new ConcurrentHashMap<>();
    /** Merchants' static pay codes (PayHandlers.merchantCode): merchant code -> merchant name. */
    public final Map<String, String> merchantNames = new ConcurrentHashMap<>();
    public final List<OmsZip> omsZips = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The newest app version, published in the OMS switches (OmsHandlers.switchesZip); "" none newer. */
    public volatile String latestVersion = System.getProperty("app.latestVersion", "");
    /** Pictures uploaded to basics/imageUpload, by the id the upload answered. */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    public final List<String> statPosts = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The support service: the robot's answers, the agent chats and the feedback received (SupportHandlers). */
    public final SupportHandlers.Support support = new SupportHandlers.Support();
    /** Per phone, the notices (by message id) already counted as unread in an M235 reply (BillHandlers). */
    public final Map<String, java.util.Set<String>> reportedMessages = new ConcurrentHashMap<>();
    /** Per phone ("guest" before login), the messages (typeId/msgId) that the user read (M236, BillHandlers). */
    public final Map<String, java.util.Set<String>> readMessages = new ConcurrentHashMap<>();
    /** System notices, newest last; the latest is the home page's top message (M235 type PC000). */
    public final List<String> notices = new java.util.concurrent.CopyOnWriteArrayList<>(
            java.util.Collections.singletonList("系统升级公告：本周日0:00-2:00暂停充值服务"));
    volatile boolean maintenance;
    /**
     * The newer app version offered, as the reply's appInfo: appFlag "2" forced / "1" recommended,
     * appType, latestAppVersion, latestAppVersionUrl, title, message, md5. Null: none.
     */
    public volatile com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.AppInfo appUpgrade;
    private int nextMember = 1;

    GatewayState() {
        // the seeded users have logged in before; a newly registered one has not
        addAccount("13800138000", "abc12345", "测试用户").loginCount = 1;
        Account verified = addAccount("13900139000", "abc12345", "张三");
        verified.loginCount = 1;
        verified.realNameVerified = true;
        verified.idCardNo = "110101199003071234";
        verified.balanceFen = 1288050;
        verified.acctLevel = 2;
        Card icbc = new Card("6222021001116661234", "ICBC", "中国工商银行", "2", verified.phone, "C0001");
        icbc.safeCard = true;
        icbc.province = "110000";
        icbc.city = "110100";
        verified.cards.add(icbc);
        verified.cards.add(new Card("6225880212345678", "CMB", "招商银行", "1", verified.phone, "C0002"));
        CreditHandlers.seed(verified);
        WealthHandlers.seed(verified);
        ProfileHandlers.seedMerge(this);
        // a second real-name member with an e-mail and a pay password: payer and payee of the tests
        Account ming = seed("18600186000", "李明", "110101199205061234", "liming@example.com", "135790", 500000);
        ming.cards.add(new Card("6217000010001234567", "CCB", "中国建设银行", "2", ming.phone, "C0101"));
        // a card BOC holds under his real name that he has not bound here: his associated card (M328)
        ming.bankHeldCards.add(new Card("6216610200005678", "BOC", "中国银行", "2", ming.phone, "C0102"));
        PayHandlers.seedVouchers(ming);
        // who holds 1,000 shares of 季季盈90天
        ming.fixedHoldings.put("ATP90", new java.math.BigDecimal("1000.00"));
        ming.holdings.put("fixed", new java.math.BigDecimal("1000.00"));
        // and offers other investors 2,000 more of 季季盈90天 (the shares on offer, M258) for 2,030.00
        ming.transferApplications.add(new WealthHandlers.TransferApplication("T5000", WealthHandlers.PRODUCTS.get("ATP90"),
                2000, new java.math.BigDecimal("2030.00"), new java.math.BigDecimal("2.03"), WealthHandlers.START));
        // earlier logins on another phone: the first login here asks for the ID number of the real name
        Account fang = seed("18800188000", "王芳", "110101198507151228", "wangfang@example.com", "246810", 200000);
        fang.cards.add(new Card("6216610200001111", "BOC", "中国银行", "2", fang.phone, "C0201"));
        fang.devices.add("PHONE-OF-WANGFANG");
        PayHandlers.merchantCode(this, "M800003", "街角咖啡");
        // the stand-in's settings (README): orders the merchant's server opens, the back office's
        // decision on 13900139000's credit application (the newest app version: latestVersion)
        PayHandlers.merchantOrders(this, System.getProperty("merchant.orders", ""));
        CreditApplyHandlers.decide(verified, System.getProperty("credit.application", ""));
        // app.upgrade 1 or 2: every reply offers that newest version as a recommended or forced upgrade
        String upgrade = System.getProperty("app.upgrade", "");
        if (!upgrade.isEmpty() && !latestVersion.isEmpty()) {
            appUpgrade = new com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.AppInfo.Builder()
                    .appFlag(upgrade).appType("1").latestAppVersion(latestVersion).md5(latestVersion)
                    .latestAppVersionUrl("/download/kuaiqian-" + latestVersion + ".apk")
                    .gradientLaunchMessageTitle("发现新版本").gradientLaunchMessageContent("新版本 " + latestVersion).build();
        }
    }

    /** A real-name account that has logged in before, with a pay password and a balance (fen). */
    private Account seed(String phone, String name, String idCardNo, String email, String payPassword, long fen) {
        Account a = addAccount(phone, "abc12345", name);
        a.loginCount = 1;
        a.realNameVerified = true;
        a.idCardNo = idCardNo;
        a.email = email;
        a.emailVerified = true;
        a.payPassword = payPassword;
        a.balanceFen = fen;
        a.acctLevel = 2;
        return a;
    }

    /** Opens an account; returns the existing one if the phone is taken. */
    public synchronized Account addAccount(String phone, String password, String name) {
        Account a = accounts.get(phone);
        if (a == null) {
            a = new Account(phone, password, name, String.format(Locale.US, "1000%08d", nextMember++));
            accounts.put(phone, a);
        }
        return a;
    }

    public Account account(String phone) {
        return phone == null ? null : accounts.get(phone);
    }

    /** The last SMS code "sent" to this phone (also printed to the log), or null. */
    public String lastSmsCode(String phone) {
        return lastSmsCode.get(phone);
    }

    Session openSession(Account account, String device) {
        for (Session s : sessions.values()) {
            if (s.phone.equals(account.phone) && !s.device.equals(device)) {
                s.replaced = true;
            }
        }
        Session s = new Session(GatewayCrypto.randomHex(16), account.phone, device, GatewayCrypto.randomHex(16),
                System.currentTimeMillis() + SESSION_SECONDS * 1000L);
        sessions.put(s.token, s);
        account.loginCount++;
        return s;
    }
}
