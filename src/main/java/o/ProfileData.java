package o;

/** The social-network profile of the signed-in user, as SocialActivity collected it. */
public class ProfileData {
    final String loginId;
    final String userId;
    final String birthday;
    final String hometown;
    final String address;

    ProfileData(String loginId, String userId, String birthday, String hometown, String address) {
        this.loginId = loginId;
        this.userId = userId;
        this.birthday = birthday;
        this.hometown = hometown;
        this.address = address;
    }
}
