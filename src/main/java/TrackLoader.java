/**
 * Загрузчик треков
 *
 */
class TrackLoader implements Runnable {

    private TrackLoader() {
    }

    /**
     * When paused, it drops the level data and clears both flags. Otherwise it loads the track,
     * sets finished, and signals transition.
     */
    public final void run() { // метод запуска потока
        if (!MenuCanvas.paused) { // если пауза не активирована
            // finished stays true after a load, so a later run skips reloading images and
            // collision maps.
            if (!MenuCanvas.finished) { // если состояние игры не завершено
                Game.state.loadTrackImages(); // загрузка изображений трека
                Game.state.loadCollisionMaps(); // загрузка карты столкновений
            }

            // State 8 reuses the stored venueName as the title instead of reading the table.
            if (MenuCanvas.getSavedState() != 8) { // если сохраненное состояние не равно 8
                GameScreen.title = Game.state.venueName = MenuCanvas.getText().countryName(18 + Director.roundCount); // установка заголовка и текста метки
                Game.state.venueId = 18 + Director.roundCount;
            } else {
                GameScreen.title = Game.state.venueName; // установка заголовка экрана игры
            }
            GameScreen.levelData = new MapLoader(); // создание объекта загрузчика карты
            // The trailing space of a table name carries into the file name: "Flandern " gives
            // "Flandern .mxt".
            GameScreen.levelData.loadLevel(GameScreen.speed, GameScreen.title + ".mxt"); // загрузка уровня
            MenuCanvas.finished = true; // установка состояния завершения
            System.gc(); // вызов сборщика мусора
            // Set last, after levelData has been assigned and finished set.
            MenuCanvas.transition = true; // установка перехода
        } else { // если пауза активирована
            GameScreen.levelData = null; // пустой объект карты
            MenuCanvas.finished = false; // установка состояния не завершения
            MenuCanvas.transition = false; // установка перехода в состояние без перехода
            System.gc(); // вызов сборщика мусора
        }
    }

    TrackLoader(ConstructorMarker marker) {
        this();
    }
}
