/**
 * Never read. It only selects the package-level TrackLoader constructor.
 */
class ConstructorMarker { // маркер для доступа к закрытому конструктору
}
