package dk.lorlelia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "de.example.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "de";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "1.5.2";
  public static final String BASE_URL = "https://api.listings.example";
  public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
  public static final String SITE_NAME = "Live_IH_App";
  public static final String SHARE_LINK = "https://download.rentals.example/";
  public static final String BUTTON_4_LINK = "https://m.rentals.example/search-tenant.aspx?campid=applandlord";
  public static final String BUTTON_5_LINK = "https://www.landlords.example/create-landlord-profile?campid=applandlordDe";
  public static final String SALE_TYPE = "RentOnly";
  public static final int COUNTRY_CODE = 3;
  public static final boolean IS_BUSINESS = false;
  public static final boolean SHOW_PRICE_SLIDER = true;
  public static final int[] ESTATE_TYPE_IDS = {  };
  public static final int SCHEDULE_MS = 3600000;
}
