package unnamed;

/**
 * Value and name getters are numbered separately; getName01 and getName02 fall between getValue03
 * and getValue04.
 */
public interface CounterSource {
	long getValue01();
	long getValue02();
	long getValue03();
	String getName01();
	String getName02();
	long getValue04();
	long getValue05();
	long getValue06();
	long getValue07();
	long getValue08();
	long getValue09();
	long getValue10();
	long getValue11();
	long getValue12();
	long getValue13();
	long getValue14();
	long getValue15();
	long getValue16();
	long getValue17();
	String getName03();
	long getValue18();
	long getValue19();
	long getValue20();
	long getValue21();
	long getValue22();
	long getValue23();
	long getValue24();
	long getValue25();
	long getValue26();
	long getValue27();
	long getValue28();
	long getValue29();
	long getValue30();
}
