/*
 * Keeps the signed-in user's identity, agency, server region and auth tokens in two stores: user
 * data on an Android Account of this app's account type, and the "esync_prefs" SharedPreferences.
 * Setters write to the account when one is current and always to preferences. Getters read only
 * the account when mAccount is set and fall back to preferences otherwise. The constructor
 * restores mAccount by matching the last saved username to a device account. Tokens are kept as
 * account auth tokens with an expiration stored beside them, and hasValidAuthToken checks the two
 * together.
 */
package com.ixlevik.sdk.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.v2.Iso8601Date;
import com.ixlevik.sdk.auth.Authorization;
import com.ixlevik.sdk.client.EvidenceDotComAccountAuthenticator;
import com.ixlevik.sdk.model.Agency;
import com.ixlevik.sdk.model.ServerRegion;
import com.ixlevik.sdk.model.ServerRegionManager;
import com.ixlevik.sdk.model.Subscriber;
import com.ixlevik.sdk.util.DateUtils;
import com.ixlevik.sdk.util.Util;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Store and retrieve authentication information for the logged in user.
 */
public class AuthManager {

  public final Logger logger = LoggerFactory.getLogger("AuthManager");

  private static String field_region = "REGION_ID";
  private static String field_agency_id = "AGENCY_ID";
  private static String field_agency_name = "AGENCY_NAME";
  private static String field_agency_type = "AGENCY_TYPE";
  private static String field_agency_domain = "AGENCY_DOMAIN";
  private static String field_email = "EMAIL_ADDRESS";
  private static String field_first_name = "FIRST_NAME";
  private static String field_last_name = "LAST_NAME";
  private static String BADGE_ID = "BADGE_ID";
  private static String AUTH_EXPIRATION = "AUTH_EXPIRATION";
  private static String KEY_ID = "AUTH_KEYID";
  private static String USER_GUID = "USER_GUID";
  private static String TOKEN_TYPE = "TOKEN_TYPE";
  private static String AUTH_TOKEN_KEY_NAME = "AUTH_TOKEN_KEY_NAME";

  public final SharedPreferences settings;
  public final Context mContext;

  public final String field_username;
  public final String field_agency_federated;

  public AccountManager mAccountManager;
  /**
   * The current account; while it is null, every getter reads from preferences and setters write
   * to preferences only.
   */
  public Account mAccount;
  public String mAccountType;

  public final ServerRegionManager mRegionManager;
  /**
   * Cached agency built by getAgency; saveSubscriber resets it and setAgency replaces it.
   */
  public Agency mAgency;

  public AuthManager(Context any_context, ApplicationSettings appSettings) {
    // Only the application context is kept, and it is used for preferences, resources and the
    // region manager.
    mContext = any_context.getApplicationContext();
    settings = mContext.getSharedPreferences("esync_prefs", 0);
    Resources resources = mContext.getResources();
    field_username = resources.getString(R.string.pref_key_username);
    resources.getString(R.string.pref_key_email);
    field_agency_federated = resources.getString(R.string.pref_key_agency_federated);
    mRegionManager = ServerRegionManager.getInstance(mContext);

    mAccountManager = AccountManager.get(any_context);

    // Restores the session: if the stored username names a device account of this type, that
    // account becomes current and its agency and region are copied into preferences.
    String usr = getAccountUserName();
    if (!TextUtils.isEmpty(usr)) {
      Account account = findAccount(usr);
      if (account != null) {
        updateAppSettingsFromAccount(account);
      }
    }
  }

  /**
   * Adds the account for this user, or reuses the existing one, copies the string and boolean
   * values of userData onto it, and makes it the current account. Returns null if the account
   * cannot be added.
   */
  public Account addOrUpdateAccount(String username, Bundle userData) {
    // Because an existing account is reused by name, a repeat call only overwrites its user data.
    Account account = findAccount(username);
    if (account == null) {
      account = new Account(username, getAccountType());
      if (!mAccountManager.addAccountExplicitly(account, null, null)) {
        return null;
      }
    }
    for (String key : userData.keySet()) {
      Object value = userData.get(key);
      // Values of other types are skipped; a Boolean is stored as "true" or "false", which
      // getAgency parses back for AGENCY_FEDERATED.
      if (value instanceof String || value instanceof Boolean) {
        mAccountManager.setUserData(account, key, String.valueOf(value));
      }
    }
    mAccount = account;
    return account;
  }

  public Account getAccount() {
    return mAccount;
  }

  public AccountManager getAccountManager() {
    return mAccountManager;
  }

  public void clearUserCredentials() {

    // These run while mAccount is still set, so each field is blanked on the account as well as in
    // preferences; a null value removes the preference key.
    setLastUsername(null);
    setFieldToAccountAndPrefs(field_first_name, null);
    setFieldToAccountAndPrefs(field_last_name, null);
    setFieldToAccountAndPrefs(USER_GUID, null);
    setFieldToAccountAndPrefs(BADGE_ID, null);

    // remove shared prefs version of auth token
    String authTokenKeyName = settings.getString(AUTH_TOKEN_KEY_NAME, null);
    // AUTH_TOKEN_KEY_NAME holds the name of another preference key that stores a token, and that
    // key is removed here; the AUTH_TOKEN_KEY_NAME entry itself is removed by invalidateAuthToken
    // only when a TOKEN_TYPE entry exists.
    if (authTokenKeyName != null) {
      String retrievedToken = settings.getString(authTokenKeyName, null);
      if (retrievedToken != null) {
        settings.edit().remove(authTokenKeyName).apply();
      }
    }

    // remove account version of auth token
    for (AuthorizationType t : AuthorizationType.values()) {
      invalidateAuthToken(t);
    }

    // remove account
    if (mAccount != null) {
      mAccountManager.removeAccount(mAccount, null, null);
    }

    // Cleared last, so later getters read preferences, where the identity fields were just nulled.
    mAccount = null;
  }

  /**
   * Find an Account on the device matching the name specified.
   */
  public Account findAccount(String username) {
    // Matching is exact and case-sensitive, and only accounts of this app's type are searched.
    final Account[] accounts = mAccountManager.getAccountsByType(getAccountType());
    for (Account account : accounts) {
      if (account.name.equals(username)) {
        return account;
      }
    }
    return null;
  }

  public final String getAccountType() {
    // Resolved once and cached; the static value on the authenticator class is filled from
    // resources only if it is still null, so both share one account type string.
    if (mAccountType == null) {
      Resources resources = mContext.getResources();
      if (EvidenceDotComAccountAuthenticator.sAccountType == null) {
        EvidenceDotComAccountAuthenticator.sAccountType = resources.getString(R.string.evidence_dot_com_account_type);
      }
      mAccountType = EvidenceDotComAccountAuthenticator.sAccountType;
    }
    return mAccountType;
  }

  public String getAccountUserName() {
    // The current account's name takes precedence over the last username saved in preferences.
    if (mAccount != null) {
      return mAccount.name;
    }

    return settings.getString(field_username, null);
  }

  /**
   * Get the Agency of the currently signed in user, or null if there is none.
   */
  public Agency getAgency() {
    // A missing name, domain or id leaves mAgency null, so the lookup is repeated on each call
    // until all three exist.
    if (mAgency == null) {
      final String name = getAgencyName();
      final String subdomain = getAgencyDomain();
      final String id = getAgencyID();
      final String type = getFieldFromAccountOrPrefs(field_agency_type);
      boolean federated;
      if (mAccount != null) {
        // Boolean.valueOf gives false for null or any value other than "true", so an account
        // without this key counts as not federated.
        federated = Boolean.valueOf(mAccountManager.getUserData(mAccount, "AGENCY_FEDERATED"));
      }
      else {
        federated = settings.getBoolean(field_agency_federated, false);
      }

      if ((name == null) || (subdomain == null) || (id == null)) {
        mAgency = null;
      }
      else {
        mAgency = new Agency(id, name, subdomain, federated, type);
      }
    }
    return mAgency;
  }

  public String getAgencyDomain() {
    String subDomain = getFieldFromAccountOrPrefs(field_agency_domain);
    if (subDomain != null) {
      // Domains are returned lowercased; for example, a stored "MyAgency" returns "myagency".
      subDomain = subDomain.toLowerCase();
    }
    return subDomain;
  }

  public String getAgencyID() {
    return getFieldFromAccountOrPrefs(field_agency_id);
  }

  public String getAgencyName() {
    return getFieldFromAccountOrPrefs(field_agency_name);
  }

  public Date getAuthExpiration(AuthorizationType type) {
    Date expirationDate = null;
    // Without a token there is no expiration, and the expiration is read only from the account, so
    // with no account this returns null.
    String usr = getAuthSecret(type);
    if (mAccountManager != null && mAccount != null && usr != null) {
      // The key is the type name plus the suffix, e.g. "UploadOnlyAUTH_EXPIRATION"; only for
      // UploadOnly is the bare AUTH_EXPIRATION key tried next.
      String secret = mAccountManager.getUserData(mAccount, type.name() + AUTH_EXPIRATION);
      if (secret == null && type.equals(AuthorizationType.UploadOnly)) {
        secret = mAccountManager.getUserData(mAccount, AUTH_EXPIRATION);
      }
      if (secret != null) {
        try {
          expirationDate = DateUtils.ISO_8601_DATE_FORMAT.parse(secret);
        } catch (ParseException e) {
          // An unparsable date is only printed and yields null, which hasValidAuthToken treats as
          // expired.
          e.printStackTrace();
        }
      }
    }
    return expirationDate;
  }

  public String getAuthSecret(AuthorizationType type) {
    if (mAccount != null) {
      // peekAuthToken returns only the cached token and never prompts for or fetches one.
      return mAccountManager.peekAuthToken(mAccount, type.name());
    }

    // The preference key is the prefix plus the type name, e.g. "TOKEN_TYPEUploadOnly".
    final String key = TOKEN_TYPE + type.name();
    return settings.getString(key, null);

  }

  public synchronized String getEmail() {
    return getFieldFromAccountOrPrefs(field_email);
  }

  /*
   * Returns the field specified from the Account if it exists, otherwise from Preferences if it
   * exists, otherwise null
   */
  public final String getFieldFromAccountOrPrefs(final String field) {
    if (mAccount != null) {
      return mAccountManager.getUserData(mAccount, field);
    }
    return settings.getString(field, null);
  }

  public Intent getLoginIntent(final Activity activity, final AuthorizationType authType, final boolean clearTopActivities) {
    return EnterAgencyActivity.createIntent(activity, this, authType, clearTopActivities, false);
  }

  public String getUserGuid() {
    return getFieldFromAccountOrPrefs(USER_GUID);
  }

  public boolean hasAccount() {
    return mAccount != null;
  }

  /**
   * True if an agency domain is set.
   */
  public boolean hasAgency() {
    // A null domain and an empty domain both count as no agency.
    return !TextUtils.isEmpty(getAgencyDomain());
  }

  public boolean hasValidAuthToken(final AuthorizationType authType) {
    final String token = getAuthSecret(authType);
    final Date expirationTime = getAuthExpiration(authType);
    // A missing expiration counts as expired, so with no account this returns false even if
    // preferences hold a token.
    final boolean expired = (expirationTime == null) || (expirationTime.before(new Date()));
    return !TextUtils.isEmpty(token) && !expired;
  }

  public void invalidateAuthToken(final AuthorizationType authType) {
    if (mAccount != null) {
      final String oldToken = mAccountManager.peekAuthToken(mAccount, authType.name());
      final String accountType = getAccountType();
      // Invalidating drops the token from the account manager's cache for this account type; for
      // UploadOnly the stored KEY_ID is cleared with it.
      if (oldToken != null) {
        mAccountManager.invalidateAuthToken(accountType, oldToken);
        if (AuthorizationType.UploadOnly.equals(authType)) {
          mAccountManager.setUserData(mAccount, KEY_ID, null);
        }
      }
      else {
        logger.error("invalidating token type {} but none found", authType);
      }
    }

    // Also remove the auth token from the SharedPreferences
    final String key = TOKEN_TYPE + authType.name();
    // Runs whether or not an account exists, and also drops the AUTH_TOKEN_KEY_NAME entry that
    // clearUserCredentials reads.
    if (settings.contains(key)) {
      settings.edit().remove(key).remove(AUTH_TOKEN_KEY_NAME).apply();
    }
  }

  public AuthManager saveSubscriber(final Subscriber sub) {

    setFieldToAccountAndPrefs(field_first_name, sub.firstName);
    // The agency domain is not written here, so getAgency still depends on a domain set earlier by
    // setAgency or by an account import.
    setLastUsername(sub.username);
    setFieldToAccountAndPrefs(field_last_name, sub.lastName);
    setFieldToAccountAndPrefs(USER_GUID, sub.guid);
    setFieldToAccountAndPrefs(BADGE_ID, sub.badgeId);
    setFieldToAccountAndPrefs(field_agency_id, sub.partnerId);
    setFieldToAccountAndPrefs(field_agency_name, sub.partnerName);
    setAgencyType(sub.partnerType);
    // Dropping the cache makes the next getAgency rebuild the agency from the fields just saved.
    mAgency = null;

    return this;
  }

  public void setAgency(final Agency agency)
      throws URISyntaxException {
    //Don't change anything if the passed in agency is the already chosen agency.
    if (Util.equal(agency, getAgency())) {
      return;
    }

    // The domain is validated and saved first. Changing agency then wipes credentials and removes
    // the account, so mAccount is null below and the rest of the agency is written to preferences only.
    setAgencyDomain(agency.getDomain());
    clearUserCredentials();
    setFieldToAccountAndPrefs(field_agency_name, agency.getName());
    setFieldToAccountAndPrefs(field_agency_id, agency.getId());
    final boolean isFederated = agency.isFederated();
    if (mAccount != null) {
      mAccountManager.setUserData(mAccount, "AGENCY_FEDERATED", ((Boolean) isFederated).toString());
    }
    // The federated flag is always kept in preferences, the store getAgency reads when no account
    // is current.
    settings.edit().putBoolean(field_agency_federated, isFederated).apply();
    setAgencyType(agency.getType());

    // Cached directly, so getAgency returns this object without reading the stores again.
    mAgency = agency;
  }

  public final AuthManager setAgencyDomain(String agencyDomain)
      throws URISyntaxException {
    if (agencyDomain != null) {
      agencyDomain = agencyDomain.toLowerCase();
      // validates the domain; throws URISyntaxException if malformed
      new URI("https://" + agencyDomain);
    }
    logger.debug("set subdomain to {}", agencyDomain);
    setFieldToAccountAndPrefs(field_agency_domain, agencyDomain);
    return this;
  }

  public AuthManager setAgencyType(String agencyType) {
    // Uses the same two-store write as setFieldToAccountAndPrefs.
    if (mAccount != null) {
      mAccountManager.setUserData(mAccount, field_agency_type, agencyType);
    }
    settings.edit().putString(field_agency_type, agencyType).apply();
    return this;
  }

  public final void setAuthToken(final Authorization auth) {
    // Tokens live only on the account, so an account must be made current first, for example by
    // addOrUpdateAccount.
    if (mAccount == null) {
      throw new IllegalStateException("Account must be set before saving token");
    }
    mAccountManager.setAuthToken(mAccount, auth.getType().toString(), auth.getSecret());
    final String expiration = new Iso8601Date(auth.getExpires()).toString();
    // Stores the expiration as ISO 8601 under the key that getAuthExpiration reads for this type.
    mAccountManager.setUserData(mAccount, auth.getType().name() + AUTH_EXPIRATION, expiration);
  }

  /*
   * Sets the specified field on the Account, if there is one, and in Preferences.
   */
  public final AuthManager setFieldToAccountAndPrefs(final String field, final String value) {
    if (mAccount != null) {
      mAccountManager.setUserData(mAccount, field, value);
    }

    // apply updates the in-memory preferences at once and writes to disk in the background.
    settings.edit().putString(field, value).apply();
    return this;
  }

  public synchronized AuthManager setLastUsername(final String username) {
    // Stored in preferences only; the constructor uses it to find the account on the next start.
    settings.edit().putString(field_username, username).apply();
    return this;
  }

  public AuthManager setServerRegion(final String shortName)
      throws IllegalArgumentException {
    // The id must be known to the region manager; otherwise nothing is stored and
    // IllegalArgumentException is thrown.
    final ServerRegion region = mRegionManager.getServerRegionFromId(shortName);
    if (region == null) {
      throw new IllegalArgumentException("No region with name " + shortName + " found");
    }
    setFieldToAccountAndPrefs(field_region, shortName);
    return this;
  }

  /**
   * Update app settings from the Account.
   *
   * @return boolean indicating success
   */
  public boolean updateAppSettingsFromAccount(Account account) {
    if (account == null) {
      throw new NullPointerException();
    }

    try {
      setLastUsername(account.name);
      String agencyName = mAccountManager.getUserData(account, field_agency_name);
      String agencyID = mAccountManager.getUserData(account, field_agency_id);
      String subdomain = mAccountManager.getUserData(account, field_agency_domain);
      String regionID = mAccountManager.getUserData(account, field_region);
      // Accounts with no stored region default to "US".
      if (regionID == null) {
        regionID = "US";
      }

      // Made current before the copies below, so each value is written back to this account as
      // well as to preferences.
      mAccount = account;
      // Agency data is copied only when the account has both a name and an id, or has a domain;
      // otherwise preferences keep their previous agency values.
      if ((agencyName != null && agencyID != null) || (subdomain != null)) {
        setServerRegion(regionID);
        setFieldToAccountAndPrefs(field_agency_id, agencyID);
        setFieldToAccountAndPrefs(field_agency_name, agencyName);
        try {
          setAgencyDomain(subdomain);
        } catch (URISyntaxException e) {
          logger.error(e.getMessage(), e);
          // A malformed stored domain removes the account and reports failure.
          mAccountManager.removeAccount(mAccount, null, null);
          return false;
        }
      }

      return true;

    } catch (SecurityException e) {
      // AccountManager throws SecurityException when this app may not access the account, so the
      // import is abandoned and no account stays current.
      logger.warn("Exception trying to update/import account " + account.name, e);
      mAccount = null;
      return false;
    }
  }
}
