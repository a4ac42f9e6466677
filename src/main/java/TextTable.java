/**
 * The UI text getters. All methods are package-private, so a subclass must be in the same package
 * to implement them and be concrete.
 */
abstract class TextTable
{
    abstract String getText01();
    abstract String getText02();
    abstract String getText03();
    abstract String getText04();
    abstract String getText05();
    abstract String getText06();
    abstract String getText07();
    abstract String getText08();
    abstract String getText09();
    abstract String getText10();
    abstract String getText11();
    abstract String getText12();
    abstract String getText13();
    abstract String getText14();
    abstract String getText15();
    abstract String getText16();
    abstract String getText17();
    abstract String getText18();
    abstract String getText19();
    abstract String getText20();
    /**
     * Each getTextAt takes one int, named by its parameter, and returns text for that value. The
     * getTextAt numbering runs separately from the getText numbering, and the two are interleaved
     * in declaration order.
     */
    abstract String getTextAt01(int SaveGame);
    abstract String getText21();
    abstract String getTextAt02(int Levels);
    abstract String getText22();
    abstract String getText23();
    abstract String getText24();
    abstract String getText25();
    abstract String getText26();
    abstract String getText27();
    abstract String getText28();
    abstract String getTextAt03(int NoCarsComp);
    abstract String getText29();
    abstract String getText30();
    abstract String getText31();
    abstract String getText32();
    abstract String getText33();
    abstract String getText34();
    abstract String getText35();
    abstract String getText36();
    abstract String getTextAt04(int Key);
    abstract String getText37();
    abstract String getText38();
    abstract String getText39();
    abstract String getText40();
    abstract String getText41();
    abstract String getText42();
    abstract String getText43();
    abstract String getText44();
    abstract String getTextAt05(int Key);
    abstract String getText45();
    abstract String getText46();
    abstract String getText47();
    abstract String getText48();
    abstract String getText49();
    abstract String getText50();
    abstract String    getTextAt06(int Lap);
    abstract String getText51();
    abstract String getText52();
    abstract String getText53();
    abstract String getText54();
    abstract String getTextAt07(int Position);
    abstract String getText55();
    abstract String getText56();
    abstract String getText57();
    abstract String getText58();
    abstract String getText59();
    abstract String getText60();
    abstract String getText61();
}
