/*
 * Declares a tree of ASN1ObjectIdentifier constants under one root, gostRoot; interface fields are
 * implicitly public static final. Most are derived from gostBranchOne with a multi-arc suffix.
 * gostBranchSix, gostBranchTwoOne and gostBranchTwoTwo act as parents for further single-arc
 * children.
 */
package unnamed;

public interface GostOids {
	
	static final ASN1ObjectIdentifier gostRoot = new ASN1ObjectIdentifier("1.2.643.7");
	/**
	 * Fields initialise in textual order, so each parent must stay declared above the constants
	 * derived from it.
	 */
	static final ASN1ObjectIdentifier gostBranchOne = gostRoot.branch("1");
	static final ASN1ObjectIdentifier gostBranchOneTwo = gostBranchOne.branch("1.2.2");
	static final ASN1ObjectIdentifier gostBranchOneThree = gostBranchOne.branch("1.2.3");
	static final ASN1ObjectIdentifier gostBranchFourOne = gostBranchOne.branch("1.4.1");
	static final ASN1ObjectIdentifier gostBranchFourTwo = gostBranchOne.branch("1.4.2");
	static final ASN1ObjectIdentifier gostBranchOneOne = gostBranchOne.branch("1.1.1");
	static final ASN1ObjectIdentifier gostBranchOneTwoOne = gostBranchOne.branch("1.1.2");
	static final ASN1ObjectIdentifier gostBranchThreeTwo = gostBranchOne.branch("1.3.2");
	static final ASN1ObjectIdentifier gostBranchThreeThree = gostBranchOne.branch("1.3.3");
	/**
	 * gostBranchSixOne and gostBranchSixTwo below differ only in their last arc under this parent.
	 */
	static final ASN1ObjectIdentifier gostBranchSix = gostBranchOne.branch("1.6");
	static final ASN1ObjectIdentifier gostBranchSixOne = gostBranchSix.branch("1");
	static final ASN1ObjectIdentifier gostBranchSixTwo = gostBranchSix.branch("2");
	static final ASN1ObjectIdentifier gostBranchTwoOne = gostBranchOne.branch("2.1.1");
	static final ASN1ObjectIdentifier gostTwoOneOne = gostBranchTwoOne.branch("1");
	static final ASN1ObjectIdentifier gostBranchTwoTwo = gostBranchOne.branch("2.1.2");
	static final ASN1ObjectIdentifier gostTwoTwoOne = gostBranchTwoTwo.branch("1");
	static final ASN1ObjectIdentifier gostTwoTwoTwo = gostBranchTwoTwo.branch("2");
	static final ASN1ObjectIdentifier gostTwoTwoThree = gostBranchTwoTwo.branch("3");
	static final ASN1ObjectIdentifier gostTwoFiveOneOne = gostBranchOne.branch("2.5.1.1");

}
