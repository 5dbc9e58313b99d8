/*
 * Builds list entries for the authentication kinds, each with a title, an icon resource, a
 * description and an authenticated flag. When the class loads, a static initializer fills three
 * maps keyed by AuthenticationType: titles from string resources, icon ids from drawables, and
 * descriptions partly from string resources and partly from OmsTextCache by text code. create
 * looks up all three values for the given type. A null type skips the lookups and keeps the
 * constructor's empty title and description, with iconRes left at 0.
 */
package com.dalvonor.kuaiqian.data.model;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import java.util.HashMap;
import java.util.Map;

public final class AuthenticationItem
{
    /**
     * These maps are shared by every item and written only in the static block, so each type has
     * exactly one title, icon and description for the life of the class.
     */
    private static Map<AuthenticationType, String> descriptionMap;
    private static Map<AuthenticationType, Integer> iconMap;
    private static Map<AuthenticationType, String> titleMap;
    public boolean authenticated;
    public String description;
    public int iconRes;
    private String remark;
    public String title;
    public AuthenticationType type;
    
    static {
        // Every AuthenticationType needs an entry in all three maps; if a new enum constant lacks
        // an icon entry, create throws for it.
        AuthenticationItem.titleMap = new HashMap<AuthenticationType, String>();
        AuthenticationItem.iconMap = new HashMap<AuthenticationType, Integer>();
        AuthenticationItem.descriptionMap = new HashMap<AuthenticationType, String>();
        AuthenticationItem.titleMap.put(AuthenticationType.CARD, StringRes.getString(R.string.bank_authentication));
        AuthenticationItem.titleMap.put(AuthenticationType.EDUCATION, StringRes.getString(R.string.diploma_authentication));
        AuthenticationItem.titleMap.put(AuthenticationType.FACEVERITY, StringRes.getString(R.string.facevrif_authentication));
        AuthenticationItem.titleMap.put(AuthenticationType.REALNAME, StringRes.getString(R.string.creditcard_name_authenti_title));
        AuthenticationItem.titleMap.put(AuthenticationType.PHONEVERIFY, StringRes.getString(R.string.phone_belong_authentication));
        AuthenticationItem.titleMap.put(AuthenticationType.CARD_AUTHENTIED, StringRes.getString(R.string.certified_bank));
        AuthenticationItem.titleMap.put(AuthenticationType.DRIVINGLICENSE, StringRes.getString(R.string.driving_lince));
        AuthenticationItem.titleMap.put(AuthenticationType.IDCARD, StringRes.getString(R.string.settings_account_bind_id_card));
        AuthenticationItem.iconMap.put(AuthenticationType.CARD, R.drawable.icon_identity_bankcard);
        AuthenticationItem.iconMap.put(AuthenticationType.EDUCATION, R.drawable.icon_identity_education);
        AuthenticationItem.iconMap.put(AuthenticationType.FACEVERITY, R.drawable.icon_identity_faceverify);
        AuthenticationItem.iconMap.put(AuthenticationType.REALNAME, R.drawable.icon_identity_realname);
        AuthenticationItem.iconMap.put(AuthenticationType.PHONEVERIFY, R.drawable.icon_identity_phone);
        // CARD_AUTHENTIED reuses CARD's bank card icon; only its title and description differ.
        AuthenticationItem.iconMap.put(AuthenticationType.CARD_AUTHENTIED, R.drawable.icon_identity_bankcard);
        AuthenticationItem.iconMap.put(AuthenticationType.DRIVINGLICENSE, R.drawable.drive);
        // the ID card entry has no icon
        AuthenticationItem.iconMap.put(AuthenticationType.IDCARD, -1);
        // OmsTextCache texts are copied in once, at class load, so later changes to the cache do
        // not reach this map.
        AuthenticationItem.descriptionMap.put(AuthenticationType.CARD, OmsTextCache.getText("BC000T000007"));
        AuthenticationItem.descriptionMap.put(AuthenticationType.EDUCATION, OmsTextCache.getText("BC000T000008"));
        AuthenticationItem.descriptionMap.put(AuthenticationType.FACEVERITY, OmsTextCache.getText("BC000T000009"));
        AuthenticationItem.descriptionMap.put(AuthenticationType.REALNAME, StringRes.getString(R.string.certification_realname_improve_safe_level));
        AuthenticationItem.descriptionMap.put(AuthenticationType.PHONEVERIFY, StringRes.getString(R.string.certification_phone_owner_improve_safe_level));
        AuthenticationItem.descriptionMap.put(AuthenticationType.CARD_AUTHENTIED, StringRes.getString(R.string.certification_many_bank_improve_safe_level));
        AuthenticationItem.descriptionMap.put(AuthenticationType.DRIVINGLICENSE, OmsTextCache.getText("BC000T000036"));
        // An empty string rather than null, so IDCARD items end up with the same empty description
        // as the constructor default.
        AuthenticationItem.descriptionMap.put(AuthenticationType.IDCARD, "");
    }
    
    /**
     * Title and description start as empty strings, authenticated as false and iconRes as 0;
     * create overwrites them only when a type is given.
     */
    public AuthenticationItem() {
        this.description = "";
        this.title = "";
        this.authenticated = false;
        this.remark = "";
    }
    
    public static AuthenticationItem create(final AuthenticationType type, final boolean authenticated) {
        final AuthenticationItem authenticationItem = new AuthenticationItem();
        authenticationItem.type = type;
        authenticationItem.authenticated = authenticated;
        // Without this check, HashMap.get(null) would return null and unboxing it into iconRes
        // would throw NullPointerException.
        if (authenticationItem.type != null) {
            authenticationItem.title = AuthenticationItem.titleMap.get(authenticationItem.type);
            // iconMap holds boxed Integers, and a type missing from the map would make this
            // unboxing throw. For IDCARD the value here is -1, not 0.
            authenticationItem.iconRes = AuthenticationItem.iconMap.get(authenticationItem.type);
            authenticationItem.description = AuthenticationItem.descriptionMap.get(authenticationItem.type);
        }
        return authenticationItem;
    }
    
    /**
     * Key of the three static maps; the static block gives each of the eight constants an entry in
     * every map.
     */
    public enum AuthenticationType
    {
        CARD, 
        EDUCATION, 
        FACEVERITY, 
        REALNAME, 
        PHONEVERIFY, 
        CARD_AUTHENTIED, 
        DRIVINGLICENSE, 
        IDCARD;
    }
}
