/*
 * Gathers named constant keys, each built from a numeric id, some also with a second argument of
 * true. Six keys are created inline. The rest are blank finals that the static block fills in, and
 * two of those names are made to share objects with other keys, so they compare equal by
 * reference.
 */
package unnamed;

public final class MessageKeys {
  public static final ConstantKey contactTwitter = new ConstantKey(25216);
  /**
   * Keys such as this one pass true as a second argument to the ConstantKey constructor; what that
   * argument does is decided inside ConstantKey.
   */
  public static final ConstantKey contactFacebook = new ConstantKey(25217, true);
  public static final ConstantKey contactLinkedin = new ConstantKey(24433);
  public static final ConstantKey contactSkype = new ConstantKey(25201);
  public static final ConstantKey contactIm = new ConstantKey(25199, true);
  public static final ConstantKey contactFlag = new ConstantKey(25205);
  /**
   * These fields have no initializer, so the static block must assign each of them exactly once; a
   * missed or doubled assignment is a compile error.
   */
  public static final ConstantKey contactState;
  public static final ConstantKey contactFax;
  public static final ConstantKey contactWebsite;
  public static final ConstantKey contactMobile;
  public static final ConstantKey contactNotes;
  public static final ConstantKey contactBirthday;
  public static final ConstantKey contactGroup;
  public static final ConstantKey contactTitle;
  public static final ConstantKey contactCompany;
  public static final ConstantKey contactDepartment;
  public static final ConstantKey contactManager;
  public static final ConstantKey contactAssistant;
  public static final ConstantKey contactSpouse;
  public static final ConstantKey contactChild;
  public static final ConstantKey contactPet;
  public static final ConstantKey contactHobby;
  public static final ConstantKey contactSchool;
  public static final ConstantKey contactJob;
  public static final ConstantKey contactBlog;
  public static final ConstantKey contactMobileAlt;
  public static final ConstantKey contactTelephone;
  public static final ConstantKey contactEmail;
  public static final ConstantKey contactAddress;
  public static final ConstantKey contactCity;
  public static final ConstantKey contactZip;
  public static final ConstantKey contactCountry;
  public static final ConstantKey contactName;
  public static final ConstantKey contactPhone;
  public static final ConstantKey CAPTURE_START;
  public static final ConstantKey SCAN_COMPLETE;
  public static final ConstantKey galleryButtonElement;
  public static final ConstantKey onboardingSkipElement;
  public static final ConstantKey PAGER_PAGE;
  public static final ConstantKey NAVIGATE_UP;
  public static final ConstantKey DELETE_BUTTON;
  public static final ConstantKey INFO_BUTTON;
  public static final ConstantKey ROTATE_BUTTON;
  public static final ConstantKey SHARE_BUTTON;

  static {
    // This block runs after the inline initializers above, in textual order.
    contactPhone = new ConstantKey(25209);
    contactCountry = new ConstantKey(25218);
    contactState = new ConstantKey(25202);
    contactFax = new ConstantKey(25204);
    contactWebsite = new ConstantKey(25351);
    contactMobile = new ConstantKey(25207);
    contactNotes = new ConstantKey(25220);
    contactBirthday = new ConstantKey(25214, true);
    contactGroup = new ConstantKey(24429, true);
    contactTitle = new ConstantKey(27499);
    contactCompany = new ConstantKey(34859);
    contactDepartment = new ConstantKey(24435);
    contactManager = new ConstantKey(24437);
    contactAssistant = new ConstantKey(24430);
    CAPTURE_START = new ConstantKey(24432);
    contactSpouse = new ConstantKey(25211);
    contactChild = new ConstantKey(25213);
    SCAN_COMPLETE = new ConstantKey(33301);
    contactPet = new ConstantKey(34860);
    contactHobby = new ConstantKey(25219);
    contactSchool = new ConstantKey(25215);
    contactJob = new ConstantKey(24431);
    DELETE_BUTTON = new ConstantKey(25208);
    INFO_BUTTON = new ConstantKey(25210);
    contactBlog = new ConstantKey(25212);
    NAVIGATE_UP = new ConstantKey(25206);
    galleryButtonElement = new ConstantKey(24438);
    contactMobileAlt = new ConstantKey(24434);
    contactTelephone = new ConstantKey(33302);
    onboardingSkipElement = new ConstantKey(24436);
    contactEmail = new ConstantKey(25203);
    contactAddress = new ConstantKey(31062);
    contactCity = new ConstantKey(27396);
    PAGER_PAGE = new ConstantKey(28410);
    contactZip = new ConstantKey(27500, true);
    contactName = new ConstantKey(25200);
    // The last two pager tags share the ids of two keys that nothing else logs.
    ROTATE_BUTTON = contactMobile;
    SHARE_BUTTON = contactEmail;
  }
}
