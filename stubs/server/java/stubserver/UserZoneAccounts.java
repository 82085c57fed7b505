package stubserver;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user-zone accounts the stand-in server keeps, one store per server: registration (the first
 * password goes out by mail), sign-in sessions (auth and refresh tokens; the auth token is the
 * session cookie), password reminder and change, and the mails sent. Later areas (account data,
 * bookings) find the account of a request with {@link #bySession(StubRequest)}.
 */
public final class UserZoneAccounts {
    /** The session cookie the app sends (CookieInterceptor / UserZoneCookieManager). */
    public static final String SESSION_COOKIE = "authToken";

    private static final Map<StubServer, UserZoneAccounts> STORES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String ALPHABET = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** One user's account; areas may keep their own data of the account in {@link #data}. */
    public static final class Account {
        public final String email;
        volatile String password;
        /** Free-form data that other areas keep per account (contact data, bookings, ...). */
        public final JsonObject data = new JsonObject();

        Account(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }

    /** A mail the server sent. */
    public static final class Mail {
        public final String to;
        public final String subject;
        public final String body;
        /** The password or code the mail carries. */
        public final String secret;

        Mail(String to, String subject, String body, String secret) {
            this.to = to;
            this.subject = subject;
            this.body = body;
            this.secret = secret;
        }
    }

    private final StubData data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    /** Refresh token -> the auth token of its session. */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> googleTokens = new ConcurrentHashMap<>();
    private final List<Mail> mails = Collections.synchronizedList(new ArrayList<>());

    UserZoneAccounts(StubData data) {
        this.data = data;
    }

    /** The accounts of a server (made when the server registered the user-zone area). */
    public static UserZoneAccounts of(StubServer server) {
        UserZoneAccounts accounts = STORES.get(server);
        if (accounts == null) {
            throw new IllegalStateException("The user-zone area is not registered on this server");
        }
        return accounts;
    }

    static void attach(StubServer server, UserZoneAccounts accounts) {
        STORES.put(server, accounts);
    }

    /** Opens an account and mails its first password; false when the address is taken. */
    public boolean register(String email) {
        String key = key(email);
        String password = randomText(rules().get("generatedLength").getAsInt());
        if (accounts.putIfAbsent(key, new Account(email.trim(), password)) != null) {
            return false;
        }
        mail(email.trim(), "registration", password);
        return true;
    }

    public Account account(String email) {
        return email == null ? null : accounts.get(key(email));
    }

    /** A new session (auth token, refresh token) for the right password; null otherwise. */
    public String[] login(String email, String password) {
        Account account = account(email);
        return account == null || !account.password.equals(password) ? null : open(account);
    }

    /** Tests: the Google id token that stands for the Google account of an e-mail address. */
    public void setGoogleAccount(String idToken, String email) {
        googleTokens.put(idToken, email);
    }

    /** A session for the account of a Google id token; the account is opened on its first use. */
    public String[] loginWithGoogle(String idToken) {
        String email = googleTokens.get(idToken);
        if (email == null) {
            return null;
        }
        accounts.putIfAbsent(key(email), new Account(email, randomText(rules().get("generatedLength").getAsInt())));
        return open(account(email));
    }

    /** A new session in place of the one of the refresh token; null for an unknown or ended one. */
    public String[] refresh(String refreshToken) {
        String authToken = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        Account account = authToken == null ? null : sessions.remove(authToken);
        if (account == null) {
            return null;
        }
        return open(account);
    }

    /** The account whose session cookie the request carries; null without a valid session. */
    public Account bySession(StubRequest request) {
        String token = sessionToken(request);
        return token == null ? null : sessions.get(token);
    }

    public boolean logout(StubRequest request) {
        String token = sessionToken(request);
        return token != null && sessions.remove(token) != null;
    }

    /** Mails a reminder code to a known address; false for an unknown one. */
    public boolean remind(String email) {
        Account account = account(email);
        if (account == null) {
            return false;
        }
        mail(account.email, "reminder", randomText(rules().get("generatedLength").getAsInt()));
        return true;
    }

    /** Changes the password when the old one is right and the new one keeps the rules. */
    public boolean changePassword(Account account, String oldPassword, String newPassword) {
        if (!account.password.equals(oldPassword)) {
            return false;
        }
        if (newPassword == null || newPassword.length() < rules().get("minLength").getAsInt()) {
            throw new IllegalArgumentException("The new password needs at least " + rules().get("minLength").getAsInt() + " characters");
        }
        account.password = newPassword;
        return true;
    }

    /** Removes an account with its sessions; false when it was already gone. */
    public boolean remove(Account account) {
        if (!accounts.remove(key(account.email), account)) {
            return false;
        }
        sessions.values().removeIf(open -> open == account);
        refreshTokens.values().removeIf(token -> !sessions.containsKey(token));
        return true;
    }

    /** The mails sent to an address, oldest first. */
    public List<Mail> mails(String email) {
        List<Mail> sent = new ArrayList<>();
        synchronized (mails) {
            for (Mail mail : mails) {
                if (mail.to.equalsIgnoreCase(email.trim())) {
                    sent.add(mail);
                }
            }
        }
        return sent;
    }

    private String[] open(Account account) {
        String authToken = randomText(32);
        String refreshToken = randomText(32);
        sessions.put(authToken, account);
        refreshTokens.put(refreshToken, authToken);
        return new String[] {authToken, refreshToken};
    }

    private void mail(String to, String kind, String secret) {
        JsonObject template = StubData.object(StubData.object(data.section("userZone"), "mails"), kind);
        mails.add(new Mail(to, template.get("subject").getAsString(), String.format(template.get("body").getAsString(), secret), secret));
    }

    private JsonObject rules() {
        return StubData.object(data.section("userZone"), "passwordRules");
    }

    private static String sessionToken(StubRequest request) {
        String cookies = request.header("Cookie");
        if (cookies == null) {
            return null;
        }
        String token = null;
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(SESSION_COOKIE) && !pair[1].isEmpty()) {
                token = pair[1];
            }
        }
        return token;
    }

    private String randomText(int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        }
        return text.toString();
    }

    private static String key(String email) {
        return email.trim().toLowerCase();
    }
}
