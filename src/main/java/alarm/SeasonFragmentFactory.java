package alarm;

/**
 * Builds the 节假日 page of FestivalQiActivity: the public holidays of the coming year.
 */
public class SeasonFragmentFactory {

    public static FestivalListFragment create() {
        return FestivalListFragment.newInstance("节假日");
    }
}
