package app.adapters;

/**
 * The views of one single_referral_view row, looked up once in CustomerAdapter.onCreateViewHolder.
 */
public final class CustomerBinding {
    public Object root;

    public Object tvModelName;

    public Object actvHeader1;

    public Object actvHeader2;

    public Object actvHeader5;

    public Object actvHeader6;

    public Object llSingleRefView;

    public Object tvRefNo;

    /**
     * Arguments map to the fields in the order of the row's views: the row, the four header texts,
     * the coloured layout, the model name and the reference number.
     */
    public CustomerBinding(Object root, Object actvHeader1, Object actvHeader2, Object actvHeader5, Object actvHeader6, Object llSingleRefView, Object tvModelName, Object tvRefNo) {
        this.root = root;
        this.actvHeader1 = actvHeader1;
        this.actvHeader2 = actvHeader2;
        this.actvHeader5 = actvHeader5;
        this.actvHeader6 = actvHeader6;
        this.llSingleRefView = llSingleRefView;
        this.tvModelName = tvModelName;
        this.tvRefNo = tvRefNo;
    }
}
